/*
 * Requests one page of weekly profit entries and forwards it to the view. The page size and number
 * are converted to strings in a fresh parameter map for the model. The request runs on the io
 * scheduler, its result arrives on the main thread, and the subscription is bound to the view
 * lifecycle. Failures reach the injected RxErrorHandler first and then the view's failure
 * callback.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.WeeklyProfitContract;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.MasterBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WeeklyProfitPresenter extends BasePresenter<WeeklyProfitContract.WeeklyProfitModel, WeeklyProfitContract.WeeklyProfitView> {

    @Inject
    public WeeklyProfitPresenter(WeeklyProfitContract.WeeklyProfitModel model, WeeklyProfitContract.WeeklyProfitView rootView) {
        super(model, rootView);
    }

    @Inject
    public RxErrorHandler errorHandler;

    /**
     * Values are not range-checked. For example, pageSize 20 and pageNo 1 send pageSize="20" and
     * pageNo="1", and zero or negative numbers are sent as given.
     */
    public void loadWeeklyProfit(int pageSize, int pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNo));
        mModel.loadWeeklyProfitList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<MasterBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<MasterBean>> pageResultBeanResultBean) {
                        PageResultBean<MasterBean> result = pageResultBeanResultBean.getData();
                        // A response with no page or no list produces no view callback, so the
                        // view hears neither success nor failure.
                        if (result != null && result.getList() != null) {
                            mRootView.onMastersLoaded(result.isHaveNext(), result.getList());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error handler is notified before the view learns of the failure.
                        super.onError(t);
                        mRootView.onMastersLoadFailed();
                    }
                });
    }
}
