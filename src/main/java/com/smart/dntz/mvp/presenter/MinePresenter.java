/*
 * Drives the personal-center screen. loadMineData starts a batch of independent Rx requests
 * through the HomeModel, and each success handler pushes its piece of data to the HomeView. Every
 * request runs on the io scheduler, reports on the main thread and is bound to the view's
 * lifecycle. The sign-in, unread-count, task, new-user, hold-position and push-switch requests run
 * only for a logged-in user; otherwise the view is told to show its empty state.
 * loadPhoneOnlineTime stores the service hours in workingTimeTips, which getMenuList reads later,
 * so the menu shows the server text only if it is built after that response arrives.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.trading.App;
import com.smart.trading.R;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.MineFunctionBean;
import com.smart.dntz.bean.MineMenuBean;
import com.smart.dntz.bean.RealNameRewardTipsBean;
import com.smart.dntz.bean.TaskBean;
import com.smart.dntz.constant.MineFunctionType;
import com.smart.dntz.constant.MineMenuType;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.utils.InviteUtils;

import app.contract.HomeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MinePresenter extends BasePresenter<HomeContract.HomeModel, HomeContract.HomeView> {

    /**
     * Serves both as the config key sent to loadConfig and as the tag passed to showTaskState, so
     * the view can tell which request finished.
     */
    public static final String mallPhone = "mall_phone";
    private static final String myCenterBannerKey = "MY_CENTER_BANNER";
    /**
     * Starts as the bundled string resource and is overwritten by loadPhoneOnlineTime's response;
     * getMenuList copies whatever value it holds at call time into the online-service entry.
     */
    private String workingTimeTips = App.getInstance().getString(R.string.tips_working_time);

    /**
     * Field-injected after construction; each subscriber hands it to ErrorHandleSubscriber, whose
     * default onError routes failures here unless a subclass overrides onError without calling
     * super.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MinePresenter(HomeContract.HomeModel model, HomeContract.HomeView rootView) {
        super(model, rootView);
    }
    
    /**
     * 加载个人中心接口数据
     */
    public void loadMineData() {
        // 主动刷新信息
        UserManager.getInstance().refreshUser();
        UserManager.getInstance().refreshExperience();
        UserManager.getInstance().refreshAccountBalance();
        
        // The requests are subscribed one after another but not chained, so their results may
        // reach the view in any order.
        loadPhoneOnlineTime();
        loadMallPhone();
        loadBanner();
        
        // 实名文案
        if(!UserManager.getInstance().getUser().isHasRealName()) {
            // The real-name tips text is requested only while the current user record has no real
            // name.
            loadRealNameTips();
        }
        
        if (UserManager.getInstance().isLoggedIn()) {
            // 登录状态
            loadSwitchState();
            loadUnreadCount();

            checkTasksFinished();
            loadStatusFlag();

            HoldPositionManager.getInstance().loadHoldPositions();
            
            loadPushSwitch();
        } else {
            // Logged-out users get only the empty view; none of the per-user requests in the
            // branch above are sent.
            showLoggedOutView();
        }
        // 邀请状态
        if(InviteUtils.isLaxinChannel()) {
            // Runs regardless of login state; getMenuList uses the same channel check to decide
            // whether to add the BE_INVITE entry.
            loadInviteState();
        }
    }
    
    /**
     * Public so it can be re-run on its own; the Boolean from checkInviteEnabled is passed
     * unchanged to showTaskEnabled.
     */
    public void loadPushSwitch() {
        mModel.checkInviteEnabled()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<Boolean>>(errorHandler) {
            @Override
            public void onNext(@NonNull ResultBean<Boolean> resultBean) {
                Boolean data = resultBean.getData();
                mRootView.showTaskEnabled(data);
            }
        });
    }
    
    private void loadUnreadCount() {
        mModel.loadPendingCount()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<Integer>>(errorHandler) {
            @Override
            public void onNext(@NonNull ResultBean<Integer> resultBean) {
                Integer data = resultBean.getData();
                // The count is forwarded as received, with no null or zero handling here.
                mRootView.showUnreadCount(data);
            }
        });
    }

    /**邀请信息*/
    public void loadInviteState() {
        mModel.loadInviteState()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<InviteStateBean>>(errorHandler) {
            @Override
            public void onNext(ResultBean<InviteStateBean> resultBean) {
                InviteStateBean data = resultBean.getData();
                // A response without data leaves the view's current invite state untouched.
                if (data != null) {
                    mRootView.showInviteState(data);
                }
            }
        });
    }

    private void loadSwitchState() {
        mModel.checkSignIn()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<Boolean>>(errorHandler) {
            @Override
            public void onNext(@NonNull ResultBean<Boolean> resultBean) {
                mRootView.showSignInState(resultBean.getData());
            }

            // On failure the view is shown the signed-in state (true), and since super is not
            // called the error does not reach the shared handler.
            @Override
            public void onError(@NonNull Throwable e) {
                mRootView.showSignInState(true);
            }
        });
    }
    
    private void loadStatusFlag() {
        mModel.checkNewUser()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<Boolean>>(errorHandler) {
            @Override
            public void onNext(@NonNull ResultBean<Boolean> resultBean) {
                // The new-user flag returned by checkNewUser decides whether the invite entry is
                // visible.
                mRootView.showInviteVisible(resultBean.getData());
            }
        });
    }
    
    /**
     * 检查有无任务完成
     */
    private void checkTasksFinished() {
        mModel.loadTasks()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<List<TaskBean>>>(errorHandler) {
            
            @Override
            public void onNext(@NonNull ResultBean<List<TaskBean>> resultBean) {
                List<TaskBean> data = resultBean.getData();
                // One finished task is enough: for tasks [unfinished, finished] the loop stops at
                // the second and shows true; a null or empty list shows false.
                if (data != null && data.size()>0) {
                    boolean finished = false;
                    for (TaskBean taskBean : data) {
                        if(taskBean.isFinish()) {
                            finished = true;
                            break;
                        }
                    }
                    mRootView.showBannerVisible(finished);
                } else {
                    mRootView.showBannerVisible(false);
                }
            }
        });
    }
    
    /**
     * 业务配置: 实名认证文案
     */
    private void loadRealNameTips() {
        // The same key is used to pick the entry out of the returned map.
        mModel.loadSummary("realNameDescribe")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
            
            @Override
            public void onNext(@NonNull ResultBean<Map<String, String>> resultBean) {
                Map<String, String> map = resultBean.getData();
                if(map == null) {
                    return;
                }
                
                Gson gson = new Gson();
                String string = map.get("realNameDescribe");
                if(string != null) {
                    // The map value is itself a JSON string, parsed into RealNameRewardTipsBean,
                    // of which only the personal-center text is shown.
                    RealNameRewardTipsBean tipsBean = gson.fromJson(string, RealNameRewardTipsBean.class);
                    mRootView.showSummary(tipsBean.getPersonalCenterText());
                }
            }
        });
    }
    
    /**
     * 更新版本文案
     */
    public void loadVersionTitle() {
        // Not part of loadMineData; callers trigger it separately and the title is shown only when
        // the key is present.
        mModel.loadSummary("updateVersionTitle")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
            
            @Override
            public void onNext(@NonNull ResultBean<Map<String, String>> resultBean) {
                Map<String, String> map = resultBean.getData();
                if(map == null) {
                    return;
                }
                String title = map.get("updateVersionTitle");
                if(title != null) {
                    mRootView.showConfig(title);
                }
            }
        });
    }
    
    /**
     * 商城电话
     */
    private void loadMallPhone() {
        mModel.loadConfig(mallPhone)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
            
            @Override
            public void onNext(@NonNull ResultBean<Map<String, String>> t) {
                Map<String, String> result = t.getData();
                if(result == null) {
                    // A response with no data still reports the mall-phone request as succeeded
                    // (true).
                    mRootView.showTaskState(mallPhone, true);
                    return;
                }
                String furturePosition = result.get(mallPhone);
                // An empty or missing number skips showSettings, but the request is still reported
                // as succeeded below.
                if(!TextUtils.isEmpty(furturePosition)) {
                    mRootView.showSettings(furturePosition);
                }
                mRootView.showTaskState(mallPhone, true);
            }
            
            @Override
            public void onError(@NonNull Throwable t) {
                // super routes the error to the shared handler first, then the view is told the
                // request failed (false).
                super.onError(t);
                mRootView.showTaskState(mallPhone, false);
            }
        });
    }
    
    /**
     * 加载个人中心banner
     * */
    private void loadBanner() {
        mModel.loadBanners(myCenterBannerKey)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<List<BannerBean>>>(errorHandler) {
            @Override
            public void onNext(@NonNull ResultBean<List<BannerBean>> resultBean) {
                List<BannerBean> bannerList = resultBean.getData();
                if (bannerList != null && !bannerList.isEmpty()) {
                    // Only the first banner of the list is displayed; an empty or null list clears
                    // it with null.
                    mRootView.showBanner(bannerList.get(0));
                } else {
                    mRootView.showBanner(null);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors also clear the banner and, without super, are not passed to the shared
                // handler.
                mRootView.showBanner(null);
            }
        });
    }
    
    /**
     * 客服服务时间文案
     */
    private void loadPhoneOnlineTime() {
        mModel.loadSettings("phone_online_time")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
            @Override
            public void onNext(@NonNull ResultBean<Map<String, String>> result) {
                Map<String, String> data = result.getData();
                if(data == null) {
                    return;
                }
                // Replaces the bundled default; a map lacking this key yields null here.
                workingTimeTips = data.get("phone_online_time");
            }
        });
    }
    
    /**
     * 未登录状态
     */
    private void showLoggedOutView() {
        mRootView.showEmpty();
    }
    
    /**
     * 功能列表
     */
    public List<MineFunctionBean> getFunctionList() {
    	// Four fixed entries in a fixed order: task center, bank card, withdrawal, flow record.
    	List<MineFunctionBean> functionList = new ArrayList<MineFunctionBean>();
    	functionList.add(new MineFunctionBean(MineFunctionType.TASK_CENTER, App.getInstance().getString(R.string.tasks_to_earn_points)));
    	functionList.add(new MineFunctionBean(MineFunctionType.BANK_CARD, App.getInstance().getString(R.string.certification)));
    	functionList.add(new MineFunctionBean(MineFunctionType.BALANCE_WITHDRAWAL, App.getInstance().getString(R.string.quick_receipt)));
    	functionList.add(new MineFunctionBean(MineFunctionType.FLOW_RECORD, App.getInstance().getString(R.string.withdrawal_and_recharge_records)));
        return functionList;
    }
    
    /**
     * 菜单列表
     */
    public List<MineMenuBean> getMenuList(String storesTel) {
    	// Read once; the flag gates the mall phone entry and both lading-bill entries below.
    	boolean showTrade = AppConfigManager.getInstance().isShowTrade();
        List<MineMenuBean> menuList = new ArrayList<MineMenuBean>();
    	menuList.add(new MineMenuBean(MineMenuType.MEMBERSHIP_BENEFITS, "会员福利免费领"));
    	
    	if(InviteUtils.isLaxinChannel()) {
    	    // 拉新用户
    	    menuList.add(new MineMenuBean(MineMenuType.BE_INVITE, ""));
    	}
        menuList.add(new MineMenuBean(MineMenuType.MESSAGE_CENTER, ""));
        menuList.add(new MineMenuBean(MineMenuType.NEW_READ, ""));
        // Uses the value of workingTimeTips at call time, either the resource default or the
        // server text.
        menuList.add(new MineMenuBean(MineMenuType.ONLINE_SERVICE, workingTimeTips));
        if(showTrade) {
            // For example, with showTrade true and storesTel empty, CAN_LADING_BILL and
            // LADING_BILL are still added but MALL_PHONE is not.
            if(!TextUtils.isEmpty(storesTel)) {
                menuList.add(new MineMenuBean(MineMenuType.MALL_PHONE, ""));
            }
        }
        if(showTrade) {
            menuList.add(new MineMenuBean(MineMenuType.CAN_LADING_BILL, ""));
            menuList.add(new MineMenuBean(MineMenuType.LADING_BILL, ""));
        }
        menuList.add(new MineMenuBean(MineMenuType.ABOUT_US, ""));
        menuList.add(new MineMenuBean(MineMenuType.VERSION_UPDATE, ""));
        menuList.add(new MineMenuBean(MineMenuType.SETTING, ""));
        return menuList;
    }
    
}
