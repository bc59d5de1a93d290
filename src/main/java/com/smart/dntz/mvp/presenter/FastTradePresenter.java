/*
 * Fetches the commodity price list through the injected model and hands a non-empty result to the
 * view. The request runs on the io scheduler and results arrive on the Android main thread. The
 * subscription is bound to the view's lifecycle, so it ends with the view. Errors go first to the
 * injected RxErrorHandler through the base subscriber, then to the view's failure callback.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.contract.CommodityPriceContract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FastTradePresenter extends BasePresenter<CommodityPriceContract.CommodityPriceModel, CommodityPriceContract.CommodityPriceView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FastTradePresenter(CommodityPriceContract.CommodityPriceModel model, CommodityPriceContract.CommodityPriceView view) {
        super(model, view);
    }

    public void loadCommodityPrices() {

        this.mModel.getCommodityPrices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<CommodityPriceBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<CommodityPriceBean>> commodityBeans) {

                        List<CommodityPriceBean> list = commodityBeans.getData();
                        // A null or empty list ends the call here with no view callback, so the
                        // view keeps whatever state it had.
                        if (list == null || list.size() == 0) {

                            return;
                        }

                        // The first argument is the has-next flag that paged presenters fill from
                        // isHaveNext; this request takes no paging arguments, so it is always
                        // false here.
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
