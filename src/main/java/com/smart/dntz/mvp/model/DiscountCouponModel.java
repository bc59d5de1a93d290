/*
 * Loads a paged list of discount coupons through ApiService.getDiscountCoupons for the
 * discount-coupon presenter.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.DiscountCouponBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import app.contract.DiscountCouponContract;

import app.api.ApiService;

public class DiscountCouponModel extends BaseModel implements DiscountCouponContract.DiscountCouponModel {

    /**
     * Dagger builds this with the repository manager, which BaseModel stores as
     * mRepositoryManager.
     */
    @Inject
    public DiscountCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<DiscountCouponBean>>> loadDiscountCoupons(Map<String, String> params) {
        // The params map is passed on unchanged, so any paging keys in it are chosen by the
        // caller.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDiscountCoupons(params);
    }
}
