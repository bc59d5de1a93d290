/*
 * Loads one data detail record by id and shows it in the view, with the view's loading indicator
 * around the request. The model's observable is subscribed on the io scheduler and observed on the
 * main thread, with the subscription tied to the view's lifecycle.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.contract.DataDetailContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.DataDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FinDataDetailPresenter extends BasePresenter<DataDetailContract.DataDetailModel, DataDetailContract.DataDetailView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FinDataDetailPresenter(DataDetailContract.DataDetailModel model, DataDetailContract.DataDetailView view) {
        super(model, view);
    }

    public void loadDetail(int id) {
        // Loading is shown before the request, and both onNext and onError hide it, so a delivered
        // result or an error both clear it.
        mRootView.showLoading();

        this.mModel.getDataDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<DataDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<DataDetailBean> dataDetailBeans) {
                        mRootView.hideLoading();
                        DataDetailBean bean = dataDetailBeans.getData();
                        // A null payload still hides the loading state but leaves the detail view
                        // untouched.
                        if (bean != null) {
                            mRootView.showDataDetail(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.hideLoading();
                        // After the loading state is hidden, the throwable goes to the injected
                        // RxErrorHandler; the view gets no separate failure callback.
                        super.onError(t);
                    }
                });
    }
}
