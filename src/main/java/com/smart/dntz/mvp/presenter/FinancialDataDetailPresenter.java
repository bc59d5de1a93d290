/*
 * Loads a single financial data detail by id and shows it. The view's loading indicator is shown
 * before the request and hidden once a result or an error arrives. The request is subscribed on
 * the io scheduler, observed on the main thread and bound to the view's lifecycle, so callbacks
 * touch the view only on the UI thread and stop when that lifecycle ends.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.contract.FinancialDataDetailContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FinancialDataDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FinancialDataDetailPresenter extends BasePresenter<FinancialDataDetailContract.FinancialDataDetailModel, FinancialDataDetailContract.FinancialDataDetailView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FinancialDataDetailPresenter(FinancialDataDetailContract.FinancialDataDetailModel model, FinancialDataDetailContract.FinancialDataDetailView view) {
        super(model, view);
    }


    /**
     * id is passed to the model unchanged; no range check is made here.
     */
    public void loadDetail(int id) {
        mRootView.showLoading();
        this.mModel.getFinancialDataDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<FinancialDataDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<FinancialDataDetailBean> resultBean) {
                        mRootView.hideLoading();
                        FinancialDataDetailBean financialDataDetailBean = resultBean.getData();
                        // A null detail is skipped after the loading state is already hidden,
                        // which leaves the view's content as it was.
                        if (financialDataDetailBean != null) {
                            mRootView.showFinancialDataDetail(financialDataDetailBean);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Here the base handler runs before hideLoading, so the error reaches the
                        // RxErrorHandler first and the loading indicator is cleared afterward.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
