/*
 * Runs the login screen's network calls: sending a verification code, three ways to log in,
 * registration and a ping. Each method runs its model call on the io scheduler, delivers results
 * on the main thread and binds the subscription to the view's lifecycle, so callbacks stop once
 * the view goes away. Successful logins pass through storeTokenAndClose, which saves the token in
 * the UserManager singleton before notifying the view. Registration does the same saving inline
 * but reports onRegisterSuccess instead. In the login and register methods, errors go to the
 * injected RxErrorHandler through super.onError, and an ApiException with code 424 also opens the
 * register dialog.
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
import com.smart.trading.analyse.EventLogger;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.manager.UserManager;

import com.smart.dntz.net.ApiConfig;
import app.contract.LoginContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoginPresenter extends BasePresenter<LoginContract.LoginModel, LoginContract.LoginView> {
    /**
     * Set by field injection when the presenter is built. Every ErrorHandleSubscriber below is
     * created with it, so it must be present before any request method runs.
     */
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * The dependency graph supplies the model and view here, and BasePresenter keeps them as
     * mModel and mRootView for the methods below.
     */
    @Inject
    public LoginPresenter(LoginContract.LoginModel model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }

    /**
     * The token is stored before onLoginSuccess is called, so the view already sees a logged-in
     * user when it reacts. All three login methods share this path; register does not.
     */
    private void storeTokenAndClose(String token) {
        UserManager.getInstance().login(token);
        mRootView.onLoginSuccess();
    }

    /**
     * The code type is sent as the enum constant's name() string, not its ordinal. No loading
     * indicator is shown for this request. On success the view gets the returned data; on any
     * failure it gets onCheckCodeFailed.
     */
    public void sendCheckCode(String phone, CheckCodeType message) {
        //发子验证码
        mModel.getCheckCode(phone, message.name())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> resultBean) {
                        // The data is forwarded as it is, with no null check.
                        String checkCode = resultBean.getData();
                        mRootView.onCheckCode(checkCode);
                    }

                    @Override
                    public void onComplete() {
                        // This only delegates to the base subscriber. Completion needs no view
                        // action because every outcome is handled in onNext or onError.
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error handler runs first, and only then is the view told the send
                        // failed. This happens for every error type, not only API errors.
                        super.onError(t);
                        mRootView.onCheckCodeFailed();
                    }
                });
    }

    /**
     * The loading indicator shown here is cleared in both onNext and onError, so it is removed
     * whichever way the request ends.
     */
    public void loginByAccount(String phone, String checkCode, String inviteCode) {
        mRootView.showLoading();
        mModel.login(phone, checkCode, inviteCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<TokenBean> resultBean) {
                        mRootView.hideLoading();
                        TokenBean tokenBean = resultBean.getData();
                        storeTokenAndClose(tokenBean.getToken());
                        // The same event name is logged after each login method and after
                        // register.
                        EventLogger.logEvent("注册");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The indicator is cleared before the error handler runs, and it is
                        // cleared for any throwable, including network errors that are not an
                        // ApiException.
                        mRootView.hideLoading();
                        super.onError(t);
                        if (t instanceof ApiException) {
                            ApiException exception = (ApiException) t;
                            // Only an ApiException whose code is 424 gets extra handling. Any
                            // other code, or any non-API error, is left entirely to the
                            // RxErrorHandler.
                            if (exception.getCode() == 424) {
                                mRootView.showRegisterDialog();
                            }
                        }
                    }
                });
    }

    /**
     * The result is ignored and no view callback is made. A failure reaches only the
     * RxErrorHandler.
     */
    public void pingServer() {
        mModel.ping().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> objectResultBean) {

                    }

                });
    }

    /**
     * Unlike the other login methods, this one also sends a password and ApiConfig.APP_ID. It is
     * the only one that reports failure back to the view.
     */
    public void loginWithAppId(String phone, String password, String checkCode) {
        mRootView.showLoading();
        mModel.loginWithAppId(phone, password, checkCode, ApiConfig.APP_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<TokenBean> resultBean) {
                        mRootView.hideLoading();
                        TokenBean tokenBean = resultBean.getData();
                        storeTokenAndClose(tokenBean.getToken());
                        EventLogger.logEvent("注册");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                        if (t instanceof ApiException) {
                            ApiException exception = (ApiException) t;
                            if (exception.getCode() == 424) {
                                mRootView.showRegisterDialog();
                            } else {
                                // An API error other than 424 is also toasted with the exception's
                                // message, on top of whatever the error handler does.
                                ToastUtils.showText(exception.getMessage());
                            }

                            // onLoginFailed runs for every ApiException, including code 424. It
                            // does not run for other throwable types, such as IO failures.
                            mRootView.onLoginFailed();
                        }
                    }
                });
    }

    /**
     * Logs in with only the phone and verification code. Success and failure are handled exactly
     * as in loginByAccount.
     */
    public void loginByPhone(String phone, String checkCode) {
        mRootView.showLoading();
        mModel.loginByPhone(phone, checkCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<TokenBean> resultBean) {
                        mRootView.hideLoading();
                        TokenBean tokenBean = resultBean.getData();
                        storeTokenAndClose(tokenBean.getToken());
                        EventLogger.logEvent("注册");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                        if (t instanceof ApiException) {
                            ApiException exception = (ApiException) t;
                            if (exception.getCode() == 424) {
                                mRootView.showRegisterDialog();
                            }
                        }
                    }
                });
    }


    /**
     * Shows a success toast and stores the token directly through UserManager instead of calling
     * storeTokenAndClose. As a result, the view gets onRegisterSuccess rather than onLoginSuccess.
     */
    public void register(String phone, String password, String checkCode, String inviteCode) {
        mRootView.showLoading();
        mModel.register(phone, password, checkCode, inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<TokenBean> resultBean) {
                        mRootView.hideLoading();
                        ToastUtils.showResource(R.string.register_success);
                        TokenBean tokenBean = resultBean.getData();
                        UserManager.getInstance().login(tokenBean.getToken());
                        mRootView.onRegisterSuccess();
                        EventLogger.logEvent("注册");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Here super.onError runs before hideLoading, the reverse of the order in
                        // the login methods. Either way, the indicator is cleared for every error.
                        super.onError(t);
                        mRootView.hideLoading();
                        if (t instanceof ApiException) {
                            ApiException exception = (ApiException) t;
                            if (exception.getCode() == 424) {
                                mRootView.showRegisterDialog();
                            }
                        }
                    }
                });
    }
}
