/*
 * Gives the message-list presenter two Retrofit calls from ApiService, each returned as an
 * Observable that sends nothing until subscribed and has no scheduler set here.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.Message;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.api.ApiService;

import app.contract.MessageListContract;

/**
 * 历史消息
 */
public class AiCustomerModel extends BaseModel implements MessageListContract.MessageListModel {

    /**
     * Built by Dagger with the repository manager, which BaseModel keeps as mRepositoryManager.
     */
    @Inject
    public AiCustomerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<Message>>> loadMessages(Map<String, Integer> params) {
        // The params map goes to getChatList unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getChatList(params);
    }

    @Override
    public Observable<ResultBean<List<String>>> loadMessageTypes() {
        // The string list comes from the createConversation endpoint.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createConversation();
    }

}
