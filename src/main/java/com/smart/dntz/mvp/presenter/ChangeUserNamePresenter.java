/*
 * Changes the user's nickname on the server. On success it copies the new nickname into the user
 * held by UserManager and posts a UserInfoUpdateEvent on the default EventBus so other screens can
 * reload user details. Failures go only to the injected RxErrorHandler, and no loading state is
 * shown.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.StringRequestContract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.UserBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

import com.smart.dntz.event.UserInfoUpdateEvent;

public class ChangeUserNamePresenter extends BasePresenter<StringRequestContract.StringRequestModel, StringRequestContract.StringRequestView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public ChangeUserNamePresenter(StringRequestContract.StringRequestModel model, StringRequestContract.StringRequestView view) {
        super(model, view);
    }

    /**
     * The success callback captures params and reads the nickname back from it, not from the
     * response.
     */
    public void changeNickname(String name) {
        Map<String, String> params = new HashMap<>();
        params.put("nickname", name);
        mModel.requestStringData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<String> stringResultBean) {
                        // getUser() must return non-null here. The cached user is changed in place
                        // and stored again before the event is posted, so event subscribers that
                        // read UserManager see the new nickname.
                        UserBean user = UserManager.getInstance().getUser();
                        user.setNickname((String) params.get("nickname"));
                        mRootView.showRefreshing();
                        UserManager.getInstance().setUser(user);
                        EventBus.getDefault().post(new UserInfoUpdateEvent());
                    }
                });
    }
}
