/*
 * Serves the coupon presenter with one paged list call chosen by a flag, plus two single-coupon
 * actions keyed by id, all forwarded to ApiService.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.CouponBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import app.contract.CouponContract;

import app.api.ApiService;

/**
 * 优惠券列表相关
 */
public class CouponListModel extends BaseModel implements CouponContract.CouponModel {

    /**
     * Dagger supplies the repository manager that every call here reads.
     */
    @Inject
    public CouponListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<CouponBean>>> loadCoupons(boolean isActive, Map<String, String> params) {
        // true lists from getNewUserCoupons and false from getExpiredCoupons; the same params map
        // goes to either one.
        if (isActive) {
            return mRepositoryManager.obtainRetrofitService(ApiService.class).getNewUserCoupons(params);
        }
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getExpiredCoupons(params);
    }

    @Override
    public Observable<ResultBean<Object>> useCoupon(Integer id) {
        // The id is sent to receiveFirstPayCoupon.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).receiveFirstPayCoupon(id);
    }

    @Override
    public Observable<ResultBean<Object>> receiveCoupon(Integer id) {
        // The id is sent to useActiveCoupon.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).useActiveCoupon(id);
    }
}
