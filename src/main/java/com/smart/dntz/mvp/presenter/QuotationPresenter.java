/*
 * Loads the market channel list for its view. The model request runs on the IO scheduler and
 * results come back on the Android main thread. The subscription is bound to the view's lifecycle,
 * and failures are routed to the injected RxErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.MarketChannelBean;
import app.contract.MarketChannelContract;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class QuotationPresenter extends BasePresenter<MarketChannelContract.MarketChannelModel, MarketChannelContract.MarketChannelView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public QuotationPresenter(MarketChannelContract.MarketChannelModel model, MarketChannelContract.MarketChannelView rootView) {
        super(model, rootView);
    }

    /**
     * Each call starts a new request, and every later non-empty reply is passed to the view again.
     */
    public void loadMarketChannels() {
        mModel.loadMarketChannels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MarketChannelBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<MarketChannelBean>> bean) {
                        List<MarketChannelBean> data = bean.getData();
                        // A null or empty list ends here without a view call, so
                        // showMarketChannels only ever receives at least one channel.
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        mRootView.showMarketChannels(data);
                    }
                });
    }
}
