/*
 * Loads one page of pending orders by page size and number, then passes the page's list and
 * has-next flag to the view. The request runs on the io scheduler, is observed on the main thread
 * and ends with the view's lifecycle. Unlike the presenters that return early, each onNext here
 * ends in a view callback, so a missing page still reaches the view. Errors go to the injected
 * RxErrorHandler and then to onLoadFailed.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.contract.HangOrderRecordContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.PendingOrderBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HangOrderRecordPresenter extends BasePresenter<HangOrderRecordContract.HangOrderRecordModel, HangOrderRecordContract.HangOrderRecordView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public HangOrderRecordPresenter(HangOrderRecordContract.HangOrderRecordModel model, HangOrderRecordContract.HangOrderRecordView view) {
        super(model, view);
    }

    public void loadHangOrders(int pageSize, int pageNo) {
        // Only the two paging keys are sent; for example, pageSize 10 and pageNo 3 give the values
        // "10" and "3".
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));

        this.mModel.getHangOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<PendingOrderBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<PendingOrderBean>> resultBeanResultBean) {
                        PageResultBean<PendingOrderBean> pageResultBean = resultBeanResultBean.getData();
                        // A null page is passed on as null and false, so the view can end its
                        // loading state.
                        if (pageResultBean == null) {
                            mRootView.onDataLoaded(false, null);
                            return;
                        }

                        // A page with no list is passed on the same way.
                        if (pageResultBean.getList() == null) {
                            mRootView.onDataLoaded(false, null);
                            return;
                        }

                        List<PendingOrderBean> hangOrderBeans = pageResultBean.getList();
                        // Both the page and its list are present at this point, and isHaveNext is
                        // forwarded alongside the list as it is.
                        mRootView.onDataLoaded(pageResultBean.isHaveNext(), hangOrderBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super hands the error to the RxErrorHandler before the view is told that
                        // the load failed.
                        super.onError(t);
                        mRootView.onLoadFailed();
                    }
                });
    }
}
