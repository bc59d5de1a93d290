/*
 * Supplies the order-placement presenter with coupon lookup, order and follow-trade submission,
 * createHung, the place-order flag and the hang range for a quotation. Each method forwards its
 * argument to ApiService unchanged and returns the Observable, so no request goes out until
 * subscription. Because placeOrder, placeFollowTrade and createHung submit changes, subscribing
 * twice to one of their Observables sends that submission twice.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.HangRangeBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;

import app.api.ApiService;
import app.contract.PlaceOrderContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class PlaceOrderModel extends BaseModel implements PlaceOrderContract.Model {

    @Inject
    public PlaceOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<CouponBean>>> getNewUserCoupons(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNewUserCoupons(params);
    }

    /**
     * params holds Object values assembled by the caller, and no keys are checked here.
     * placeFollowTrade and createHung take the same kind of map.
     */
    @Override
    public Observable<ResultBean<PlaceOrderSuccessBean>> placeOrder(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).placeOrder(params);
    }

    @Override
    public Observable<ResultBean<PlaceOrderSuccessBean>> placeFollowTrade(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).placeFollowTrade(params);
    }

    @Override
    public Observable<ResultBean<Object>> createHung(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createHung(params);

    }

    @Override
    public Observable<ResultBean<PlaceOrderFlagBean>> getPlaceOrderFlag() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPlaceOrderFlag();
    }

    /**
     * quotationId is forwarded as given. The range is fetched again on each call and never cached.
     */
    @Override
    public Observable<ResultBean<HangRangeBean>> getHangRange(String quotationId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHangRange(quotationId);
    }
}
