/*
 * Keeps the SKU list fresh by polling it on an RxJava interval, one minute apart, starting at
 * once. Each non-empty result is stored in SkuManager and then announced with SkuUpdateEvent on
 * the main thread. Any error waits one minute and resubscribes, which restarts the interval with
 * an immediate request. Unlike the heartbeat task, it polls whether or not a user is logged in.
 * The disposable field guards against a second start and is what stopPolling disposes.
 */
package com.smart.dntz.task;

import androidx.annotation.NonNull;

import app.api.ApiService;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.event.SkuUpdateEvent;
import com.smart.dntz.manager.SkuManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * Polls the SKU list every POLL_INTERVAL_SECONDS, saves it in SkuManager and posts SkuUpdateEvent.
 */
public class SkuPollTask {
    private static final int POLL_INTERVAL_SECONDS = 60;

    private Disposable disposable;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    @Inject
    public SkuPollTask(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
    }

    /**
     * Calls made while polling is already running are ignored. The first request fires at once;
     * after an error the poll starts again one period later.
     */
    public void startPolling() {
        // The check is per instance, so a second SkuPollTask would run its own poll alongside this
        // one.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        ApiService apiService = repositoryManager.obtainRetrofitService(ApiService.class);
        // Example: requests go at 0, 60 and 120 s. If the 120 s request fails, the error is
        // delayed 60 s, then the chain resubscribes and the new interval requests at once, at
        // about 180 s.
        Observable
                .interval(0, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .flatMap(aLong -> apiService.getSkuInfo())
                .retryWhen(throwableObservable -> throwableObservable.delay(POLL_INTERVAL_SECONDS, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<SkuBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<SkuBean>> result) {
                        List<SkuBean> skus = result.getData();
                        // An empty or missing list keeps the SKUs already known.
                        if (skus == null || skus.isEmpty()) {
                            return;
                        }
                        // The list is saved before the event is posted, so a subscriber that reads
                        // SkuManager when the event arrives sees the new list.
                        SkuManager.getInstance().saveSkus(skus);
                        EventBus.getDefault().post(new SkuUpdateEvent());
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // This is set on subscription, so the duplicate-start check holds from the
                        // moment startPolling returns.
                        disposable = d;
                    }
                });
    }

    public void stopPolling() {
        // Once disposed, onNext no longer runs, and SkuManager keeps the last list it received.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
