/*
 * Fetches the financial data list with no arguments and forwards it to the view. The request runs
 * on the io scheduler, delivery happens on the main thread, and the subscription is bound to the
 * view's lifecycle. Failures go to the injected RxErrorHandler and then to the view's
 * onLoadFailed.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.contract.FinDataContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FinDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FinDataPresenter extends BasePresenter<FinDataContract.FinDataModel, FinDataContract.FinDataView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FinDataPresenter(FinDataContract.FinDataModel model, FinDataContract.FinDataView view) {
        super(model, view);
    }

    public void loadFinData() {
        this.mModel.getFinData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<FinDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<FinDataBean>> financialDataBeans) {
                        // There is no null or empty check here, unlike FastTradePresenter:
                        // whatever getData returns, including null or an empty list, goes straight
                        // to the view.
                        List<FinDataBean> list = financialDataBeans.getData();
                        // The has-next argument is fixed at false, since this request carries no
                        // page number.
                        mRootView.onDataLoaded(false, list);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onLoadFailed();
                    }
                });
    }
}
