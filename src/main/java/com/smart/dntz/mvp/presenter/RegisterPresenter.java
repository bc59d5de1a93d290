/*
 * Handles the register screen's two requests, sending a verification code and creating the
 * account. Each runs on the IO scheduler, is observed on the Android main thread and is bound to
 * the view's lifecycle. A successful registration stores the returned token in UserManager, shows
 * a toast and records an analytics event. Failures go first to the injected RxErrorHandler and
 * then to view callbacks.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;
import cn.calmebex.base.net.exception.ApiException;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.trading.R;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.manager.UserManager;
import com.smart.trading.analyse.EventLogger;
import app.contract.LoginContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RegisterPresenter extends BasePresenter<LoginContract.LoginModel2, LoginContract.LoginView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public RegisterPresenter(LoginContract.LoginModel2 model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }

    public void sendCheckCode(String phone, CheckCodeType checkCodeType) {
        // The enum constant's name() string is sent as the code type, so renaming a CheckCodeType
        // constant changes the value sent to the server.
        mModel.sendVerifyCode(phone, checkCodeType.name())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    // A successful send calls showLoginFailed, and a failed one calls
                    // showLoginSuccess after the shared handler has run.
                    @Override
                    public void onNext(@NonNull ResultBean<String> bean) {
                        mRootView.showLoginFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showLoginSuccess();
                    }
                });
    }

    public void register(String phone, String password, String checkCode) {
        mRootView.showLoading();
        // Registration goes through the model's login call with the phone, password and
        // verification code.
        mModel.login(phone, password, checkCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<TokenBean> bean) {
                        mRootView.hideLoading();
                        ToastUtils.showResource(R.string.register_success);
                        // This relies on a success reply carrying data, because the token is read
                        // from it directly and handed to UserManager before the view is told.
                        UserManager.getInstance().login(bean.getData().getToken());
                        mRootView.showCodeSent();
                        EventLogger.logEvent("注册");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        if (t instanceof ApiException) {
                            // Only code 424 gets a dedicated view call, showCountdownTick. Other
                            // errors end after the shared handler runs and loading is hidden.
                            if (((ApiException) t).getCode() == 424) {
                                mRootView.showCountdownTick();
                            }
                        }
                    }
                });
    }
}
