/*
 * Fetches the floating-image configuration from the server and keeps the latest result in one
 * lazily created shared instance. Screens read it later through getFloatImg, which returns null
 * until a fetch has succeeded.
 */
package com.smart.dntz.manager;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.smart.trading.App;
import com.smart.dntz.bean.FloatImgBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.api.ApiService;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

public class FloatImgManager {
    private static FloatImgManager instance;
    private FloatImgBean floatImg;

    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;


    private FloatImgManager(){
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    public static FloatImgManager getInstance() {
        if (instance == null) {
            synchronized (FloatImgManager.class) {
                if (instance == null) {
                    instance = new FloatImgManager();
                }
            }
        }
        return instance;
    }
    public FloatImgBean getFloatImg() {
        return floatImg;
    }



    /**
     * Runs the request on the IO scheduler and handles the result on the main thread, where it
     * replaces the stored bean. The subscription is not kept, which is why the lint warning is
     * suppressed. On failure the error handler receives the error and the earlier value stays.
     */
    @SuppressLint("CheckResult")
    public void fetchFloatImg() {
        repositoryManager.obtainRetrofitService(ApiService.class)
                .getFloatImage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<FloatImgBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<FloatImgBean> json) {
                        // Stores whatever data the response carries, so a response without data
                        // resets the stored value to null.
                        setFloatImg(json.getData());
                    }
                });

    }

    public void setFloatImg(FloatImgBean floatImg) {

        this.floatImg = floatImg;
    }
}
