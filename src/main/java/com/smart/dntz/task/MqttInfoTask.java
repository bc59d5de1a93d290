/*
 * Fetches the MQTT connection settings for the logged-in user, stores them in MqttManager and may
 * open the connection. A 402 ApiException ends the attempt and reaches the RxErrorHandler. Any
 * other error waits 5 seconds and retries the request, with no limit on attempts. The stored
 * subscription prevents a second fetch while one is live. dispose cancels it and clears the field
 * so the next call can fetch again.
 */
package com.smart.dntz.task;

import app.api.ApiService;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.exception.ApiException;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.trading.App;
import com.smart.dntz.bean.MqttInfoBean;
import com.smart.dntz.manager.MqttManager;
import com.smart.dntz.manager.UserManager;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MqttInfoTask {
    
    /**
     * Wait between a non-402 failure and the next attempt.
     */
    private static final int RETRY_DELAY_SECONDS = 5;

    private Disposable disposable;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    @Inject
    public MqttInfoTask(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
    }

    public void fetchMqttInfo() {
        // Without a logged-in user nothing is requested. A retry loop that is already running is
        // not stopped by this check.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        repositoryManager.obtainRetrofitService(ApiService.class)
                .getMqttConnectInfo()
                .retryWhen(throwableObservable -> throwableObservable.flatMap((Function<Throwable, ObservableSource<?>>) throwable -> {
                    // 402 错误不再重试，其他错误延迟后重试
                    if (throwable instanceof ApiException && ((ApiException) throwable).getCode() == 402) {
                        return Observable.error(throwable);
                    } else {
                        return Observable.timer(RETRY_DELAY_SECONDS, TimeUnit.SECONDS);
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<ResultBean<MqttInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<MqttInfoBean> result) {
                        // A null result or null data skips both storing and connecting.
                        if (result != null && result.getData() != null) {
                            MqttInfoBean mqttInfo = result.getData();

                            // The info is always stored. A connection is only opened here while a
                            // screen is shown (the pushes open its pop-ups). Login is checked again
                            // because it may have changed during retries. This runs on an io thread.
                            MqttManager.getInstance().init(mqttInfo);

                            if (App.getInstance().isInForeground() && UserManager.getInstance().isLoggedIn()) {
                                MqttManager.getInstance().connect();
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }
                });
    }

    /**
     * Also cancels a pending 5-second retry wait, since that is part of the same subscription.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

}
