package com.smart.dntz.task;

import app.api.ApiService;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.j_2;
import com.orhanobut.logger.Logger;
import com.smart.trading.App;
import com.smart.trading.R;

import c.e0_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Reports this device as offline to the server. The outcome is only logged.
 */
public class DeviceOfflineTask {
    private Disposable disposable;
    private j_2 repositoryManager;
    private RxErrorHandler errorHandler;

    @Inject
    public DeviceOfflineTask(j_2 repositoryManager, RxErrorHandler errorHandler) {
        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
    }

    /**
     * Skipped while an earlier offline request is still active.
     */
    public void takeDeviceOffline(){
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        repositoryManager.a(ApiService.class)
                .sendOffline()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@e0_2 ResultBean<Object> value) {
                        Logger.c(App.getInstance().getString(R.string.device_offline_successfully));
                    }

                    @Override
                    public void onError(@e0_2 Throwable t) {
                        // The shared error handling runs first, then the failure is logged.
                        super.onError(t);
                        Logger.c(App.getInstance().getString(R.string.device_offline_failure));
                    }

                    @Override
                    public void onSubscribe(@e0_2 Disposable d) {
                        // The superclass is given the subscription before it is stored for the
                        // duplicate check.
                        super.onSubscribe(d);
                        disposable = d;
                    }
                });
    }
}
