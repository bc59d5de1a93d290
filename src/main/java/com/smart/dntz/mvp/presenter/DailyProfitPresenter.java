/*
 * Loads the daily profit data in one request. It shows the data as a single page plus a summary,
 * or shows the empty state when no list arrives or the request fails. The request runs on the io
 * scheduler, delivers on the main thread and is bound to the view's lifecycle.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.DailyProfitContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.DailyProfitResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import androidx.annotation.NonNull;

public class DailyProfitPresenter extends BasePresenter<DailyProfitContract.DailyProfitModel, DailyProfitContract.DailyProfitView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public DailyProfitPresenter(DailyProfitContract.DailyProfitModel model, DailyProfitContract.DailyProfitView view) {
        super(model, view);
    }


    /**
     * showPage always receives false for more pages because the whole profit list arrives in one
     * response. Data with a null profit list counts as empty even if its other fields are set, and
     * showDailyProfit is then skipped.
     */
    public void loadDailyProfit() {
        mModel.loadDailyProfit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<DailyProfitResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<DailyProfitResult> dailyProfitResultResultBean) {
                        DailyProfitResult data = dailyProfitResultResultBean.getData();
                        if (data == null || data.getProfitList() == null) {
                            mRootView.showEmptyState();
                            return;
                        }
                        mRootView.showPage(false, data.getProfitList());
                        mRootView.showDailyProfit(data);
                    }

                    // The error goes to the RxErrorHandler before the empty state is shown, so a
                    // failed load ends in the empty state.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showEmptyState();
                    }
                });
    }
}
