/*
 * Serves the message center with two argument-free calls. One fetches unread counts as a list of
 * MessageCenterInfo; the other clears unread messages and returns an Integer payload. Both return
 * the ApiService Observable as is.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MessageCenterInfo;

import app.api.ApiService;
import app.contract.MessageCenterContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MessageCenterModel extends BaseModel implements MessageCenterContract.Model {

    @Inject
    public MessageCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<MessageCenterInfo>>> getUnreadMessageNum() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUnreadMessageNum();
    }

    /**
     * No local state changes here, so a caller that wants fresh counts must call
     * getUnreadMessageNum again after this completes.
     */
    @Override
    public Observable<ResultBean<Integer>> clearUnreadMessages() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).clearUnreadMessages();
    }
}
