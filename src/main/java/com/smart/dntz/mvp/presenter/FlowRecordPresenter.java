/*
 * Loads one page of flow records from a caller-chosen path and query map, then passes the page's
 * list and has-next flag to the view. The request runs on the io scheduler, results arrive on the
 * main thread, and the subscription ends with the view's lifecycle. Errors go to the injected
 * RxErrorHandler and then to onLoadFailed.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.contract.FlowRecordContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FlowRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FlowRecordPresenter extends BasePresenter<FlowRecordContract.FlowRecordModel, FlowRecordContract.FlowRecordView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FlowRecordPresenter(FlowRecordContract.FlowRecordModel model, FlowRecordContract.FlowRecordView view) {
        super(model, view);
    }

    public void loadFlowRecords(String path, Map<String, String> map) {
        // This method adds no keys of its own, so any paging parameters come from the caller's map
        // along with path.
        this.mModel.getFlowRecords(path, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<FlowRecordBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<FlowRecordBean>> pageResultBeanResultBean) {
                        PageResultBean<FlowRecordBean> pageResultBean = pageResultBeanResultBean.getData();
                        // A missing page or list ends here with no view callback, unlike
                        // HangOrderRecordPresenter, which reports such a page as null with
                        // has-next false.
                        if (pageResultBean == null || pageResultBean.getList() == null) {
                            return;
                        }

                        mRootView.onDataLoaded(pageResultBean.isHaveNext(), pageResultBean.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onLoadFailed();
                    }
                });
    }
}
