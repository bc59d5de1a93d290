/*
 * Requests financial events for a set of ids and forwards the returned list to the view. It uses
 * the io scheduler for the request, the main thread for delivery and the view's lifecycle to end
 * the subscription.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.contract.FinancialEventContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FinancialEventBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FinancialEventPresenter extends BasePresenter<FinancialEventContract.FinancialEventModel, FinancialEventContract.FinancialEventView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FinancialEventPresenter(FinancialEventContract.FinancialEventModel model, FinancialEventContract.FinancialEventView view) {
        super(model, view);
    }

    public void loadEvents(String resultIds) {
        // The second argument is fixed at 2, where FinancialDataPresenter passes 1 for the same
        // kind of id string.
        this.mModel.getFinancialEvents(resultIds, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<FinancialEventBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<FinancialEventBean>> stringResultBean) {
                        List<FinancialEventBean> list = stringResultBean.getData();
                        // No null or empty check is made; getData's result goes to the view
                        // directly, with has-next false.
                        mRootView.onDataLoaded(false, list);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Only the base handler runs, so the error reaches the RxErrorHandler, but
                        // the view gets no failure callback and keeps its previous state.
                        super.onError(t);
                    }
                });
    }
}
