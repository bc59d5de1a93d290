/*
 * Loads one page of expert analysis items and hands the view whether more pages exist together
 * with that page's list. It shows the empty state when the response has no data or the request
 * fails. The request runs on the io scheduler, delivers on the main thread and is bound to the
 * view's lifecycle.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.ExpertAnalysisContract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.ExpertAnalysisBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import androidx.annotation.NonNull;

public class ExpertAnalysisPresenter extends BasePresenter<ExpertAnalysisContract.ExpertAnalysisModel, ExpertAnalysisContract.ExpertAnalysisView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public ExpertAnalysisPresenter(ExpertAnalysisContract.ExpertAnalysisModel model, ExpertAnalysisContract.ExpertAnalysisView view) {
        super(model, view);
    }


    /**
     * Both values are sent as strings under the keys pageSize and pageNo. For example,
     * loadExperts(20, 1) sends pageSize=20 and pageNo=1. pageIndex is sent unchanged, so the
     * caller must use the page numbering the server expects.
     */
    public void loadExperts(int pageSize, int pageIndex) {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageIndex));
        mModel.loadExpertAnalysis(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<ExpertAnalysisBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<ExpertAnalysisBean>> resultBean) {
                        PageResultBean<ExpertAnalysisBean> data = resultBean.getData();
                        // A null result shows the empty state, as onError does.
                        if (data == null) {
                            mRootView.showEmptyState();
                            return;
                        }
                        mRootView.showPage(data.isHaveNext(), data.getList());
                    }

                    // The default handler reports the error first, and then the empty state
                    // replaces whatever the view was showing.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showEmptyState();
                    }
                });
    }
}
