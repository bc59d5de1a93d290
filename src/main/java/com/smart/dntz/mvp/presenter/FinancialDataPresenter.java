/*
 * Requests financial data for a set of ids and forwards the returned list to the view. The request
 * is subscribed on the io scheduler, observed on the main thread and bound to the view's
 * lifecycle. Failures go to the injected RxErrorHandler and then to onLoadFailed.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.contract.FinancialDataContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FinancialDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FinancialDataPresenter extends BasePresenter<FinancialDataContract.FinancialDataModel, FinancialDataContract.FinancialDataView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FinancialDataPresenter(FinancialDataContract.FinancialDataModel model, FinancialDataContract.FinancialDataView view) {
        super(model, view);
    }

    public void loadFinancialData(String resultIds) {
        // resultIds goes to the model as given, together with the fixed second argument 1;
        // FinancialEventPresenter calls its model with 2 in the same position.
        this.mModel.getFinancialData(resultIds, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<FinancialDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<FinancialDataBean>> financialDataBeans) {
                        // The list is not checked, so a null or empty payload reaches the view as
                        // it is, with has-next false.
                        List<FinancialDataBean> list = financialDataBeans.getData();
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
