/*
 * Sends pop-up related requests through one lazily created shared instance, which takes its
 * repository manager and error handler from the application component. checkPopAlert reports a
 * pop-up type to the server. After success, and only for the new-coupon-loss type, it posts a
 * PopupShownEvent on the default EventBus. fetchPopConfig sends the welfare-box request.
 */
package com.smart.dntz.manager;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.smart.trading.App;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.MqttMessageBean;
import com.smart.dntz.bean.PopTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.smart.dntz.event.PopupShownEvent;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

import app.api.ApiService;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

public class PopAlertManager {
    private static PopAlertManager instance;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;


    public PopAlertManager(){
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    public static PopAlertManager getInstance() {
        if (instance == null) {
            synchronized (PopAlertManager.class) {
                if (instance == null) {
                    instance = new PopAlertManager();
                }
            }
        }
        return instance;
    }

    /**
     * Calls deleteAlert with the given type on the IO scheduler and handles the response on the
     * main thread, so the event is posted from that thread. A failure goes to the error handler
     * and posts no event.
     */
    @SuppressLint("CheckResult")
    public void checkPopAlert(final String type) {
        repositoryManager.obtainRetrofitService(ApiService.class).deleteAlert(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<MqttMessageBean<PopTypeBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<MqttMessageBean<PopTypeBean>> json) {
                        // The null check comes first so a null type never reaches equals; any type
                        // other than the new-coupon-loss description posts nothing.
                        if(type!=null&&type.equals(HomeAlertBean.EHomeAlertType.NEW_COUPON_LOSS.getDesc())){
                            EventBus.getDefault().post(new PopupShownEvent());
                        }
                    }
                });
    }
    /**
     * Sends the welfare-box request in the same way. onNext is empty, so a successful response
     * changes no state here, and failures go to the shared error handler.
     */
    @SuppressLint("CheckResult")
    public void fetchPopConfig() {
        repositoryManager.obtainRetrofitService(ApiService.class).receiveWelfareBox()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<MqttMessageBean<PopTypeBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<MqttMessageBean<PopTypeBean>> json) {
                    }
                });
    }

}
