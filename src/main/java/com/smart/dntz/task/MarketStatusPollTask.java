/*
 * Polls the market status list every 60 seconds and passes each non-null result to
 * MarketStatusManager until dispose is called. The first timer tick fires immediately, and each
 * tick issues one request. A failure restarts the whole chain after a delay, so polling continues
 * through errors. The stored subscription stops a second poller from starting while one is live.
 */
package com.smart.dntz.task;

import app.api.ApiService;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.manager.MarketStatusManager;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MarketStatusPollTask {
    /**
     * Used both as the spacing between ticks and as the wait after a failure.
     */
    private static final int POLL_INTERVAL_SECONDS = 60;

    private Disposable disposable;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    @Inject
    public MarketStatusPollTask(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
    }

    public void startPolling() {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        ApiService apiService = repositoryManager.obtainRetrofitService(ApiService.class);
        Observable
                .interval(0, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .flatMap(aLong -> apiService.getMarketStatusList())
                .retryWhen(throwableObservable -> throwableObservable.delay(POLL_INTERVAL_SECONDS, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MarketStatusBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<MarketStatusBean>> result) {
                        List<MarketStatusBean> data = result.getData();

                        if (data == null) {
                            return;
                        }

                        MarketStatusManager.getInstance().updateStatuses(data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }
                });
    }

    /**
     * Stops the ticks and any pending retry. Clearing the field lets startPolling begin again.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

}
