/*
 * Loads the market quotation list on each call and hands it to PriceManager. Any failure is
 * retried after 5 seconds with no limit, so request errors do not reach the RxErrorHandler. The
 * subscription stored in onSubscribe makes a repeated call a no-op while it is live. dispose
 * cancels a pending request or retry wait and allows a new fetch.
 */
package com.smart.dntz.task;

import app.api.ApiService;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.PriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.manager.PriceManager;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PriceTask {

    /**
     * Pause between a failed attempt and the next request.
     */
    private static final int RETRY_DELAY_SECONDS = 5;

    private Disposable disposable;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    @Inject
    public PriceTask(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
    }


    public void fetchPrices() {

        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        repositoryManager.obtainRetrofitService(ApiService.class)
                .getMarketQuotations()
                .retryWhen(throwableObservable -> throwableObservable.delay(RETRY_DELAY_SECONDS, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<PriceBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<PriceBean>> result) {
                        List<PriceBean> prices = result.getData();

                        // Null data is ignored, so PriceManager keeps the prices it already has.
                        if(prices == null){
                            return;
                        }

                        PriceManager.getInstance().updatePrices(prices);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }
                });
    }

    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

}
