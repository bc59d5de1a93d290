/*
 * Loads one page of discount coupons using the caller's query parameters. It hands the view
 * whether more pages exist together with that page's list. The request runs on the io scheduler,
 * delivers on the main thread and is bound to the view's lifecycle, and failures go to the
 * injected RxErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.DiscountCouponContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.DiscountCouponBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DiscountCouponPresenter extends BasePresenter<DiscountCouponContract.DiscountCouponModel, DiscountCouponContract.DiscountCouponView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public DiscountCouponPresenter(DiscountCouponContract.DiscountCouponModel model, DiscountCouponContract.DiscountCouponView view) {
        super(model, view);
    }


    /**
     * params is passed to the model unchanged, so the caller supplies the paging keys. A response
     * with null data causes no view call and does not show an empty state.
     */
    public void loadDiscountCoupons(Map<String, String> params) {
        mModel.loadDiscountCoupons(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<DiscountCouponBean>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<PageResultBean<DiscountCouponBean>> pageResultBeanResultBean) {
                        PageResultBean<DiscountCouponBean> pageResult = pageResultBeanResultBean.getData();
                        if (pageResult != null) {
                            mRootView.showPage(pageResult.isHaveNext(), pageResult.getList());
                        }
                    }
                });
    }
}
