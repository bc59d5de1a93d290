/*
 * Backs the pending-order list. A paged fetch is driven by a string query map, and cancelHung
 * takes one id; both pass their arguments to ApiService unchanged and return its Observable.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.PendingOrderBean;

import app.api.ApiService;
import app.contract.PendingOrderContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class MinePendingOrderModel extends BaseModel implements PendingOrderContract.PendingOrderModel {

    @Inject
    public MinePendingOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<PendingOrderBean>>> getPendingOrders(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPendingOrders(params);
    }

    /**
     * Nothing is removed locally. The list shown stays as it was until getPendingOrders is called
     * again.
     */
    @Override
    public Observable<ResultBean<Object>> cancelHung(String id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelHung(id);
    }
}
