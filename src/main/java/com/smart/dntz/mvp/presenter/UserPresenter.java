/*
 * Runs two authentication requests for the auth view. One is a sign-in that yields a token. The
 * other is the model's loginWithPassword call with a phone number and scene, whose string data is
 * passed to the view. Both requests run on the io scheduler, are observed on the main thread and
 * are bound to the view's lifecycle. Failures go through ErrorHandleSubscriber to the injected
 * RxErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import android.util.Log;

import app.contract.AuthContract;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserPresenter extends BasePresenter<AuthContract.AuthModel, AuthContract.AuthView> {

    @Inject
    public UserPresenter(AuthContract.AuthModel model, AuthContract.AuthView rootView) {
        super(model, rootView);
    }

    @Inject
    public RxErrorHandler errorHandler;

    /**
     * On success the view receives only the token string taken from TokenBean.
     */
    public void login(String account, String password) {
        mModel.loadAuthToken(account, password)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<TokenBean> stringResultBean) {
                        // A response without data goes to the subscriber's error path instead of
                        // the view.
                        TokenBean data = stringResultBean.getData();
                        if (data == null) {
                            // The return keeps showAuthSuccess from running with a null bean after
                            // the error is reported.
                            onError(new NullPointerException("Sign-in response has no data"));
                            return;
                        }
                        mRootView.showAuthSuccess(data.getToken());
                    }
                });
    }

    /**
     * The response's string data, which may be null, is handed unchanged to showAuthError.
     */
    public void sendCode(String phone, String scene) {
        mModel.loginWithPassword(phone, scene)

                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> code) {
                        // The Log.d calls in this subscriber are debug traces and do not change
                        // the flow.
                        Log.d("test123", "getCodeSuccess1");
                        mRootView.showAuthError(code.getData());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("test123", "onComplete");
                        // Calling super keeps the base subscriber's completion handling.
                        super.onComplete();

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        Log.d("test123","onError mErrorHandler:"+errorHandler);
                        // super.onError must stay so the RxErrorHandler still receives the
                        // failure, because this override does nothing else with it.
                        super.onError(t);
                    }
                });
    }
}
