/*
 * Loads paged follow-order records from ApiService.getFollowOrders for the follow-order presenter.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FollowOrderBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import app.contract.FollowOrderContract;

import app.api.ApiService;

/**
 * 跟单相关
 */
public class FollowOrderModel extends BaseModel implements FollowOrderContract.FollowOrderModel {

    /**
     * Built by Dagger with the repository manager.
     */
    @Inject
    public FollowOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<FollowOrderBean>>> loadFollowOrders(Map<String, String> params) {
        // The params map is forwarded unchanged, so paging and filters are set by the caller; the
        // Observable is returned unsubscribed.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFollowOrders(params);
    }
}
