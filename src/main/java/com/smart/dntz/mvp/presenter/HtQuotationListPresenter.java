/*
 * Loads the contract price list for a given code and passes it to the view when non-empty; the
 * request runs on the io scheduler, delivers on the main thread and stops with the view's
 * lifecycle.
 */
package com.smart.dntz.mvp.presenter;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.HtContractPriceBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import app.contract.HtQuotationListContract;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HtQuotationListPresenter extends BasePresenter<HtQuotationListContract.HtQuotationListModel, HtQuotationListContract.HtQuotationListView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public HtQuotationListPresenter(HtQuotationListContract.HtQuotationListModel model, HtQuotationListContract.HtQuotationListView rootView) {
        super(model, rootView);
    }

    /**
     * The code is forwarded to the model unchanged. onError is not overridden, so a failure goes
     * only to the shared error handler and the view receives no call.
     */
    public void loadHtQuotations(String code) {
        mModel.getHtQuotations(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<HtContractPriceBean>>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull ResultBean<List<HtContractPriceBean>> resultBean) {
                        List<HtContractPriceBean> data = resultBean.getData();
                        // An empty or null list makes no view call, so the view keeps its previous
                        // contents.
                        if (data!=null&&data.size()!=0){
                            mRootView.showHtQuotations(data);
                        }
                    }
                });
    }
}
