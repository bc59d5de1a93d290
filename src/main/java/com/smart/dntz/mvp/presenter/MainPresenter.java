/*
 * Loads the main screen's server data: popup banners, a custom popup, a home alert, the
 * anti-addiction state and rule text, the invite state and tasks, plus a ping. Each request runs
 * on the io scheduler, is observed on the main thread and is bound to the view's lifecycle.
 * Anti-addiction results are written to static AntiAddictionManager state rather than sent to the
 * view, so other code can read them later. loadHomeAlert and loadPopupBanners form a chain:
 * banners are requested only when the home alert is missing, incomplete or fails.
 * checkIndulgeState and loadHomeAlert check UserManager's login state before making any request.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.PopupBean;
import com.smart.dntz.bean.TaskBean;
import com.smart.dntz.manager.AntiAddictionManager;
import com.smart.dntz.manager.UserManager;

import app.contract.MainContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MainPresenter extends BasePresenter<MainContract.MainModel, MainContract.MainView> {
    /**
     * Set by field injection. Every subscriber in this class is built with it.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MainPresenter(MainContract.MainModel model, MainContract.MainView rootView) {
        super(model, rootView);
    }

    /**
     * 弹窗广告
     */
    public void loadPopupBanners() {
        // Requests banners for the "POPUP" position. A null or empty list leads to no view call,
        // so nothing is shown and the view is not told.
        mModel.getBanners("POPUP")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<BannerBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<BannerBean>> listResultBean) {
                        List<BannerBean> bannerBeanList = listResultBean.getData();
                        if (bannerBeanList != null && bannerBeanList.size() > 0) {
                            mRootView.showBanners(bannerBeanList);
                        }
                    }
                });
    }

    /**
     * 定制弹窗信息
     */
    public void loadPopup() {
        mModel.getPopup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PopupBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PopupBean> popupBeanResultBean) {
                        PopupBean popupBean = popupBeanResultBean.getData();
                        // The view gets a callback on every successful response. When the data is
                        // null or isDisplay() is false, showPopup(null) is called instead, which
                        // lets the view clear a previous popup.
                        if (popupBean != null && popupBean.isDisplay()) {
                            mRootView.showPopup(popupBean);
                        } else {
                            mRootView.showPopup(null);
                        }
                    }
                });
    }

    /**
     * Does the same state refresh as checkIndulgeState, for callers that need no result.
     */
    public void refreshIndulgeState() {
        checkIndulgeState(null);
    }

    /**
     * 更新沉迷状态
     */
    public void checkIndulgeState(BooleanCallback callback) {
        boolean isLogin = UserManager.getInstance().isLoggedIn();
        // When logged out, no request is made. The stored flag is cleared and the callback
        // receives false right away, on the caller's thread rather than the main thread.
        if (!isLogin) {
            AntiAddictionManager.setAntiAddictionPopupShown(false);

            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        mModel.getIndulgeState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Boolean> booleanResultBean) {
                        // Boolean.TRUE.equals maps null data to false, which avoids an unboxing
                        // exception. Only an explicit true marks the user as indulging.
                        boolean indulge = Boolean.TRUE.equals(booleanResultBean.getData());
                        AntiAddictionManager.setAntiAddictionPopupShown(indulge);

                        if (callback != null) {
                            callback.onResult(indulge);
                        }
                    }

                    // This override does not call super, so the RxErrorHandler never sees this
                    // failure. The stored flag is left unchanged, and the callback receives its
                    // last value. For example, if the previous check stored true, a failed request
                    // reports true again.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (callback != null) {
                            callback.onResult(AntiAddictionManager.isAntiAddictionPopupShown());
                        }
                    }
                });
    }

    public void loadHomeAlert() {
        boolean isLogin = UserManager.getInstance().isLoggedIn();
        // When logged out, neither the alert nor the fallback banners are requested from this
        // method.
        if (!isLogin) {
            return;
        }
        mModel.getHomeAlert()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<HomeAlertBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<HomeAlertBean> resultBean) {
                        HomeAlertBean homeAlertBean = resultBean.getData();
                        // The alert counts as absent if the bean, its data or its type is null.
                        // Any of the three falls back to popup banners, so one call never shows
                        // both an alert and banners.
                        if (homeAlertBean == null || homeAlertBean.getData() == null || homeAlertBean.getType() == null) {
                            loadPopupBanners();
                        } else {
                            mRootView.showHomeAlert(homeAlertBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // After the error handler runs, a failed alert request uses the same
                        // banner fallback as an empty one.
                        super.onError(t);
                        loadPopupBanners();
                    }
                });
    }

    public void loadIndulgeRule() {
        // The same string is both the requested key and the map key read back. If the map lacks
        // that key, get returns null and null is stored as the rule message.
        mModel.getIndulgeRule("indulgeRulePopup")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> resultBean) {
                        Map<String, String> ruleMap = resultBean.getData();
                        if (ruleMap == null) {
                            return;
                        }
                        AntiAddictionManager.setIndulgeRuleMessage(ruleMap.get("indulgeRulePopup"));
                    }
                });
    }

    /**
     * 拉新
     */
    public void loadInviteState() {
        mModel.getInviteState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<InviteStateBean>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<InviteStateBean> resultBean) {
                        InviteStateBean data = resultBean.getData();
                        // A null payload is ignored, and the view is not called.
                        if (data != null) {
                            mRootView.showInviteState(data);
                        }
                    }
                });
    }

    public void ping() {
        // The result is ignored. Only a failure has any effect, through the error handler.
        mModel.ping()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> objectResultBean) {
                    }
                });
    }

    public void loadTasks() {
        mModel.getTasks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<TaskBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<TaskBean>> resultBean) {
                        List<TaskBean> taskBeanList = resultBean.getData();
                        if (taskBeanList == null) {
                            return;
                        }
                        // The view is notified at most once per load, at the first finished task.
                        // For example, a list of [unfinished, finished, finished] gives one
                        // onTaskFinished call. A list with no finished task, or a null list, gives
                        // none.
                        for (TaskBean taskBean : taskBeanList) {
                            if (taskBean.isFinish()) {
                                mRootView.onTaskFinished();
                                break;
                            }
                        }

                    }

                });
    }


    /**
     * Receives the anti-addiction result from checkIndulgeState. On the logged-out path it is
     * called synchronously; otherwise it is called on the main thread.
     */
    public interface BooleanCallback {
        void onResult(boolean result);
    }

}
