/*
 * Submits an invite code through the model and, once a response arrives, shows a success toast and
 * tells the view the binding succeeded.
 */
package com.smart.dntz.mvp.presenter;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import app.contract.InviteCodeContract;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InviteCodePresenter extends BasePresenter<InviteCodeContract.InviteCodeModel, InviteCodeContract.InviteCodeView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public InviteCodePresenter(InviteCodeContract.InviteCodeModel model, InviteCodeContract.InviteCodeView rootView) {
        super(model, rootView);
    }

    /**
     * Errors are left to the shared error handler alone; the view is told nothing on failure.
     */
    public void bindInviteCode(String code) {
        mModel.bindInviteCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> resultBean) {
                        // The response body is not inspected: any emitted result counts as
                        // success, so both the toast and showBindSuccess run.
                        ToastUtils.showText("绑定成功");
                        mRootView.showBindSuccess();
                    }
                });
    }
}
