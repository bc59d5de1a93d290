/*
 * Singleton that holds the login token and the signed-in user's profile, balance, coupons and
 * experience data. The token, profile and experience are saved in preferences, and the profile and
 * experience are restored on construction only when a token exists; balance and coupons live in
 * memory only. Each refresh method returns at once when logged out; otherwise it fetches from the
 * server on the IO scheduler, stores the result on the main thread and posts a change event. login
 * and logout reset the cached data and post LoginStatusChangeEvent; logout posts it only when a
 * token was present.
 */
package com.smart.dntz.manager;

import android.text.TextUtils;

import io.reactivex.annotations.NonNull;

import app.api.ApiService;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.PrefsUtils;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.smart.trading.App;
import com.smart.trading.R;
import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.net.ServerConfig;

import com.smart.dntz.event.AccountBalanceChangedEvent;
import com.smart.dntz.event.CouponsChangedEvent;
import com.smart.dntz.event.ExperienceChangedEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

import com.smart.dntz.event.LoginStatusChangeEvent;
import com.smart.dntz.event.UserInfoUpdateEvent;

public class UserManager {

    private static volatile UserManager instance;

    /**
     * Null means logged out. isLoggedIn tests only this field, so any non-null token counts as
     * logged in.
     */
    private String token;
    private com.jess.arms.integration.IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * The token is restored first because isLoggedIn depends on it. The user and experience are
     * then parsed from their JSON preferences and stay null when nothing is stored.
     */
    private UserManager() {
        token = PrefsUtils.getString("user_token", null);
        if (isLoggedIn()) {
            Gson gson = new Gson();

            user = gson.fromJson(PrefsUtils.getString("user_info", null), UserBean.class);
            experience = gson.fromJson(PrefsUtils.getString("user_experience_info", null), UserExperienceBean.class);
        }

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getContext());
        this.repositoryManager = appComponent.repositoryManager();
        this.errorHandler = appComponent.rxErrorHandler();
    }

    private void logoutOnServer() {
        // getToken() is read when this runs, so the request carries the "Bearer " token; logout
        // calls this before clearing the token, after which getToken would return an empty string.
        repositoryManager.obtainRetrofitService(ApiService.class).logout(ServerConfig.getDeviceInfoJson(), getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> objectResultBean) {
                        Logger.d(App.getContext().getString(R.string.logout_success));
                    }
                });
    }

    /**
     * Written to preferences as well, so the constructor restores it on the next start.
     */
    private void setToken(String token) {
        this.token = token;
        PrefsUtils.putString("user_token", token);
    }

    public String getToken() {
        return getAuthorizationHeader(true);
    }

    public String getAuthorizationHeader(boolean header) {
        // For example, token "abc" gives "Bearer abc" when header is true and "abc" when it is
        // false; when logged out the result is "" in both cases.
        return isLoggedIn() ? (header ? "Bearer " : "") + token : "";
    }

    // ---------- 用户信息相关 ----------
    private UserBean user;
    private AccountBalanceBean accountBalance;
    private List<CouponBean> coupons;
    private UserExperienceBean experience;

    /**
     * Never returns null: a missing user is replaced with an empty UserBean, which stays in memory
     * but is not written to preferences until setUser runs.
     */
    public UserBean getUser() {
        if (user == null) {
            user = new UserBean();
        }
        return user;
    }

    public AccountBalanceBean getAccountBalance() {
        return accountBalance;
    }

    public List<CouponBean> getCouponsForCommodity(String commodityId) {
        List<CouponBean> canUsed = new ArrayList<>();
        // An empty commodity id, or no cached coupons, gives an empty list rather than null.
        if (TextUtils.isEmpty(commodityId) || coupons == null || coupons.isEmpty()) {
            return canUsed;
        }
        for (CouponBean coupon : coupons) {
            // Keeps only coupons with ENABLE status whose commodity id matches exactly.
            if (coupon.getCouponStatus() == CouponBean.CouponStatusEnum.ENABLE && commodityId.equals(coupon.getCommodityId())) {
                canUsed.add(coupon);
            }
        }
        return canUsed;
    }

    /**
     * Null before the first successful refresh and after login or logout.
     */
    public List<CouponBean> getCoupons() {
        return coupons;
    }

    public UserExperienceBean getExperience() {
        return experience;
    }

    public boolean isLoggedIn() {
        return token != null;
    }

    /**
     * 刷新账户余额
     */
    public void refreshAccountBalance() {
        // setAccountBalance posts AccountBalanceChangedEvent itself, so no event is posted here.
        if (!isLoggedIn()) return;
        repositoryManager.obtainRetrofitService(ApiService.class)
                .getAccountBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<AccountBalanceBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<AccountBalanceBean> result) {
                        if (result != null && result.getData() != null) {
                            setAccountBalance(result.getData());
                        }
                    }
                });
    }

    /**
     * 刷新优惠券
     */
    public void refreshCoupons() {
        if (!isLoggedIn()) return;
        Map<String, String> params = new HashMap<>();
        // Requests only page 1 with 100 items per page; later pages are never fetched.
        params.put("pageSize", "100");
        params.put("pageNo", "1");
        repositoryManager.obtainRetrofitService(ApiService.class)
                .getUserCoupons(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<CouponBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<CouponBean>> result) {
                        if (result != null && result.getData() != null && result.getData().getList() != null) {
                            // The new list replaces the old one whole before CouponsChangedEvent
                            // tells listeners to read it again.
                            setCoupons(result.getData().getList());
                            EventBus.getDefault().post(new CouponsChangedEvent());
                        }
                    }
                });
    }

    /**
     * 刷新体验金信息
     */
    public void refreshExperience() {
        if (!isLoggedIn()) return;
        repositoryManager.obtainRetrofitService(ApiService.class)
                .getUserExperience()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<UserExperienceBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<UserExperienceBean> result) {
                        if (result != null && result.getData() != null) {
                            setExperience(result.getData());
                            EventBus.getDefault().post(new ExperienceChangedEvent());
                        }
                    }
                });
    }

    /**
     * 刷新用户信息
     */
    public void refreshUser() {
        if (!isLoggedIn()) return;
        repositoryManager.obtainRetrofitService(ApiService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<UserBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<UserBean> result) {
                        if (result != null && result.getData() != null) {
                            // setUser also saves the profile as JSON before UserInfoUpdateEvent is
                            // posted.
                            setUser(result.getData());
                            EventBus.getDefault().post(new UserInfoUpdateEvent());
                        }
                    }
                });
    }

    public void login(String token) {
        // A null or empty token is ignored, and the current login stays as it is.
        if (TextUtils.isEmpty(token)) return;
        setToken(token);
        // Data cached from a previous account is cleared first, because the refresh replies arrive
        // later on the main thread.
        setUser(null);
        setExperience(null);
        setCoupons(null);
        // 拉取数据
        refreshUser();
        refreshAccountBalance();
        refreshExperience();
        refreshCoupons();

        // Posted at once, before any refresh replies, so listeners can still see an empty user, no
        // coupons and the old balance.
        EventBus.getDefault().post(new LoginStatusChangeEvent(true));
    }

    public void logout() {
        // Records whether a token existed, because setToken(null) below makes isLoggedIn false.
        boolean tokenValid = false;
        if (isLoggedIn()) {
            tokenValid = true;
            logoutOnServer();
        }
        setToken(null);
        setUser(null);
        setExperience(null);
        setCoupons(null);
        // The balance is cleared directly, not through setAccountBalance, so no
        // AccountBalanceChangedEvent is posted.
        accountBalance = null;
        HoldPositionManager.getInstance().setHoldPositions(null);
        // 只有其token有效，退出时才发送广播，否则跳过
        if (tokenValid)
            EventBus.getDefault().post(new LoginStatusChangeEvent(false));
    }

    /**
     * Posts AccountBalanceChangedEvent on every call, including one with a null balance.
     */
    public void setAccountBalance(AccountBalanceBean accountBalance) {
        this.accountBalance = accountBalance;
        EventBus.getDefault().post(new AccountBalanceChangedEvent());
    }

    public void setUser(UserBean user) {
        this.user = user;
        PrefsUtils.putString("user_info", user == null ? null : new Gson().toJson(this.user));
    }

    /**
     * Kept in memory only, unlike the user and experience.
     */
    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }

    public void setExperience(UserExperienceBean experience) {
        this.experience = experience;
        PrefsUtils.putString("user_experience_info", experience == null ? null : new Gson().toJson(this.experience));
    }

    /**
     * 刷新友盟Token
     */
    public void refreshPartnerToken(String partnerToken) {
        if (!isLoggedIn()) return;
        // Unlike the other requests, no subscribeOn is applied here; only the reply is moved to
        // the main thread.
        repositoryManager.obtainRetrofitService(ApiService.class)
                .updateXgToken(partnerToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        // Logs only when the reply has data; a reply without data is accepted
                        // without any other action.
                        if (bean != null && bean.getData() != null) {
                            Logger.d("友盟Token更新成功");
                        }
                    }
                });
    }

}
