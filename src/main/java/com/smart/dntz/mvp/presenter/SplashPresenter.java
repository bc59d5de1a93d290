/*
 * Fetches two server-side profile entries by key and hands them to the profile view. Each method
 * asks the model for one key and runs the request on the RxJava io scheduler. It delivers the
 * result on the Android main thread and binds the subscription to the view's lifecycle, so it is
 * disposed with the view. Failures go through ErrorHandleSubscriber to the injected
 * RxErrorHandler, and the view is called only from onNext.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import app.contract.ProfileContract;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SplashPresenter extends BasePresenter<ProfileContract.ProfileModel, ProfileContract.ProfileView> {

    @Inject
    public SplashPresenter(ProfileContract.ProfileModel model, ProfileContract.ProfileView rootView) {
        super(model, rootView);
    }

    /**
     * Filled by field injection. Each subscriber below passes it to ErrorHandleSubscriber, which
     * routes request failures to it.
     */
    @Inject
    public RxErrorHandler errorHandler;

    public void loadUnloginPics() {
        mModel.loadProfile("qmdg_trade_unlogin_pics")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> resultBean) {
                        if (resultBean != null && resultBean.getData() != null) {
                            // The data map is keyed by the same name that was requested, and its
                            // value is a JSON string array. For example, ["a.png","b.png"] becomes
                            // a two-element list. If the key is absent, Gson returns null for the
                            // null input string, so this branch can also pass null to the view.
                            String picsJson = resultBean.getData().get("qmdg_trade_unlogin_pics");
                            List<String> picList = new Gson().fromJson(picsJson, new TypeToken<List<String>>() {
                            }.getType());
                            mRootView.showProfileOptions(picList);
                        } else {
                            // A missing response or data map still notifies the view, passing
                            // null.
                            mRootView.showProfileOptions(null);
                        }
                    }
                });
    }

    public void loadOpenPageContent() {
        mModel.loadProfile("openPageContent")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> resultBean) {
                        // Unlike the pictures loader, a missing response here ends silently and
                        // the view is not called.
                        if (resultBean == null || resultBean.getData() == null) {
                            return;
                        }
                        String content = resultBean.getData().get("openPageContent");
                        // TextUtils.isEmpty covers both an absent key (null) and an empty string,
                        // so a notice is shown only for non-empty text.
                        if (!TextUtils.isEmpty(content)) {
                            mRootView.showProfileNotice(content);
                        }
                    }
                });
    }

}
