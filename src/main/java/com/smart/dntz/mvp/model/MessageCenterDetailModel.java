/*
 * Backs the message detail screen with two calls: a paged message fetch driven by a string query
 * map, and a mark-as-read call keyed by message type. Both forward their arguments unchanged to
 * ApiService and return its Observable.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MessageDetailInfo;

import app.api.ApiService;
import app.contract.MessageDetailContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class MessageCenterDetailModel extends BaseModel implements MessageDetailContract.MessageDetailModel {

    @Inject
    public MessageCenterDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<MessageDetailInfo>>> getNewMessages(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNewMessages(params);
    }

    /**
     * messageType is an int sent as given. The Integer payload is whatever the server returns, and
     * nothing here updates any local unread count.
     */
    @Override
    public Observable<ResultBean<Integer>> markMessageRead(int messageType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).markMessageRead(messageType);
    }
}
