/*
 * Reads the follow-order settings and switches two options on or off through the model, reporting
 * each outcome to the view. Each call subscribes on the io scheduler, observes on the main thread
 * and is bound to the view's lifecycle. The two update methods mirror each other and hand the
 * requested state back to the view on both success and failure, so the view knows which state was
 * attempted.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.FollowOrderSettingContract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FollowOrderSettingInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FollowOrderSettingPresenter extends BasePresenter<FollowOrderSettingContract.FollowOrderSettingModel, FollowOrderSettingContract.FollowOrderSettingView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FollowOrderSettingPresenter(FollowOrderSettingContract.FollowOrderSettingModel model, FollowOrderSettingContract.FollowOrderSettingView view) {
        super(model, view);
    }

    public void loadSettings() {
        this.mModel.getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<FollowOrderSettingInfo>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<FollowOrderSettingInfo> followOrderSettingInfo) {
                        // getData is passed on without a null check; this subscriber has no
                        // onError override, so failures reach only the RxErrorHandler through the
                        // base subscriber.
                        mRootView.showSettings(followOrderSettingInfo.getData());
                    }
                });
    }

    public void updateOptionOne(final boolean isOn) {
        // The boolean is sent as an int: true becomes 1 and false becomes 0.
        this.mModel.setOptionOne(isOn ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> objectResultBean) {
                        mRootView.onOptionOneUpdated(isOn);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super, so the error is not passed to the
                        // RxErrorHandler; only the view's failure callback runs, with the state
                        // that was requested.
                        mRootView.onOptionOneUpdateFailed(isOn);
                    }
                });
    }

    public void updateOptionTwo(final boolean isOn) {
        this.mModel.setOptionTwo(isOn ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> objectResultBean) {
                        mRootView.onOptionTwoUpdated(isOn);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // As with option one, super is skipped here, so the failure goes only to
                        // the view, with the requested state.
                        mRootView.onOptionTwoUpdateFailed(isOn);
                    }
                });
    }
}
