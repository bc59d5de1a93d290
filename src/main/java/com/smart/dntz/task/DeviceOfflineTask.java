/*
 * Sends one offline request for this device and only logs the outcome as a localized string. The
 * response content is ignored. The handle stored in onSubscribe makes a call return at once while
 * that handle is not disposed. The request runs on io and its callbacks on the main thread, and a
 * failure is not retried.
 */
package com.smart.dntz.task;

import app.api.ApiService;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.orhanobut.logger.Logger;
import com.smart.trading.App;
import com.smart.trading.R;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DeviceOfflineTask {
    private Disposable disposable;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    @Inject
    public DeviceOfflineTask(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
    }

    public void takeDeviceOffline(){
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        repositoryManager.obtainRetrofitService(ApiService.class)
                .sendOffline()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> value) {
                        // Any delivered response counts as success here, whatever its content.
                        Logger.d(App.getInstance().getString(R.string.device_offline_successfully));
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super hands the error to the injected RxErrorHandler before the failure
                        // line is logged.
                        super.onError(t);
                        Logger.d(App.getInstance().getString(R.string.device_offline_failure));
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // super runs first so the base subscriber still receives the subscription.
                        // The handle is then stored for the guard at the top of takeDeviceOffline.
                        super.onSubscribe(d);
                        disposable = d;
                    }
                });
    }
}
