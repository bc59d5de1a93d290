/*
 * Updates the user's profile photo. It sends the image path to the model under the profilePhoto
 * key. On success it copies the same path into the cached user held by UserManager, saves it back
 * and posts a UserInfoUpdateEvent on the default EventBus so its subscribers learn of the change.
 * The request runs on the IO scheduler with results on the Android main thread, bound to the
 * view's lifecycle.
 */
package com.smart.dntz.mvp.presenter;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.UserBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.event.UserInfoUpdateEvent;
import app.contract.FeedbackContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class SettingsPresenter extends BasePresenter<FeedbackContract.FeedbackModel, FeedbackContract.FeedbackView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public SettingsPresenter(FeedbackContract.FeedbackModel model, FeedbackContract.FeedbackView rootView) {
        super(model, rootView);
    }

    /**
     * 修改头像
     */
    public void updateProfilePhoto(String imagePath) {
        Map<String, String> params = new HashMap<>();
        params.put("profilePhoto", imagePath);
        // The reply's data is never read, so success alone triggers the local update.
        mModel.submitFeedback(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<String> bean) {
                        UserBean loggedUser = UserManager.getInstance().getUser();
                        // The path comes from the captured params map, so the stored value is
                        // exactly what was sent, not anything the server returned.
                        loggedUser.setProfilePhoto(params.get("profilePhoto"));
                        UserManager.getInstance().setUser(loggedUser);
                        EventBus.getDefault().post(new UserInfoUpdateEvent());
                    }
                });
    }
}
