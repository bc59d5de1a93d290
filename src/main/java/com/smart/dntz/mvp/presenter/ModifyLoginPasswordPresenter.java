/*
 * Handles password reset against VerificationModel. sendResetCode asks for a RESET_PASSWORD code
 * for a mobile number, and resetPassword submits the mobile, code and new password. Both run on
 * the io scheduler, report on the main thread, are bound to the view's lifecycle and pass failures
 * to the injected RxErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.constant.CheckCodeType;

import app.contract.VerificationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ModifyLoginPasswordPresenter extends BasePresenter<VerificationContract.VerificationModel, VerificationContract.VerificationView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public ModifyLoginPasswordPresenter(VerificationContract.VerificationModel model, VerificationContract.VerificationView rootView) {
        super(model, rootView);
    }

    public void sendResetCode(String mobile) {
        // name() sends the enum constant's identifier as the code-type string.
        mModel.verifyCode(mobile, CheckCodeType.RESET_PASSWORD.name())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> resultBean) {
                        // Whatever string data the server returns is passed to the view as-is.
                        mRootView.showVerifyResult(resultBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        // Only delegates to the default completion handling.
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // After the shared handler has seen the error, the view is told to show
                        // its countdown.
                        mRootView.showCountdown();
                    }
                });
    }

    public void resetPassword(String mobile, String code, String password) {
        mModel.submitVerification(mobile, code, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<String> stringResultBean) {
                        // The response body is not read; the view is notified through
                        // showVerifyError on each successful emission.
                        mRootView.showVerifyError();
                    }
                });
    }
}
