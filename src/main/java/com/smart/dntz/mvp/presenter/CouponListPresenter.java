/*
 * Loads pages of coupons and runs two single-coupon actions. Each is a model request run on the io
 * scheduler, delivered on the main thread and bound to the view's lifecycle. Failures go only to
 * the injected RxErrorHandler, and none of these methods touch a loading state. Both coupon
 * actions ignore the response body and call showCoupons on the view after success.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.CouponContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.CouponBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CouponListPresenter extends BasePresenter<CouponContract.CouponModel, CouponContract.CouponView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public CouponListPresenter(CouponContract.CouponModel model, CouponContract.CouponView view) {
        super(model, view);
    }

    /**
     * load and map are passed to the model unchanged. The view receives whether another page
     * exists together with that page's list. A response with null data causes no view call, so the
     * view keeps what it already shows.
     */
    public void loadCoupons(boolean load, Map<String, String> map) {
        mModel.loadCoupons(load, map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<CouponBean>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<PageResultBean<CouponBean>> pageResultBeanResultBean) {
                        PageResultBean<CouponBean> bean = pageResultBeanResultBean.getData();
                        if (bean != null) {
                            mRootView.showPage(bean.isHaveNext(), bean.getList());
                        }
                    }
                });
    }

    /**
     * Sends couponId through the model's receiveCoupon request. On success it calls showCoupons
     * without reading the response data.
     */
    public void removeCoupon(Integer couponId) {
        mModel.receiveCoupon(couponId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> integerResultBean) {
                        mRootView.showCoupons();
                    }
                });
    }

    /**
     * Sends id through the model's useCoupon request. Success likewise only calls showCoupons.
     */
    public void claimCoupon(Integer id) {
        mModel.useCoupon(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> integerResultBean) {
                        mRootView.showCoupons();
                    }
                });
    }
}
