/*
 * Keeps app-wide front-end configuration in one lazily created instance: the trade, live and
 * review switches, the stop-profit and stop-loss limits, the recharge award tiers and the new-user
 * coupon entries. The constructor fills every field from PrefsUtils or built-in defaults, so the
 * getters return usable values before any network reply arrives. loadRemoteConfig then starts five
 * independent requests, whose replies are handled on the main thread and overwrite those fields.
 * Switch changes go through update methods that ignore unchanged values, persist some values to
 * prefs and post an EventBus event so screens can react. Award and coupon replies are merged field
 * by field over fresh defaults, and each reply is followed by an update event.
 */
package com.smart.dntz.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api.ApiService;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.ChannelUtils;
import cn.calmebex.base.utils.PrefsUtils;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.App;
import com.smart.dntz.bean.AppConfigBean;
import com.smart.dntz.bean.DefaultPointLimitBean;
import com.smart.dntz.bean.ThreeNewRegisterCouponBean;
import com.smart.dntz.bean.ThreeRechargeAwardsBean;

import com.smart.dntz.event.GainSquareChangeEvent;
import com.smart.dntz.event.ShowLiveChangeEvent;
import com.smart.dntz.event.ShowTradeChangeEvent;
import com.smart.dntz.event.ThreeNewRegisterCouponUpdateEvent;
import com.smart.dntz.event.ThreeRechargeAwardsUpdateEvent;
import com.smart.dntz.event.TradeEnabledChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 前台配置缓存
 */
public class AppConfigManager {
    /**
     * Volatile so that, under the double-checked locking in getInstance, other threads see a fully
     * constructed instance.
     */
    private static volatile AppConfigManager sInstance;
    /**
     * 是否是首次启动 默认是true
     */
    private static boolean sFirstLaunch = true;
    /**
     * 订单提示协议
     */
    private boolean orderAgreementSwitch;
    /**
     * 首页栏目是否显示，受 gainSquare 开关控制
     */
    private boolean homeVisible = true;
    /**
     * 是否显示交易模块
     */
    private boolean showTrade;
    /**
     * Persisted under "show_live" and false until a cached or remote value says otherwise.
     */
    private boolean showLive;
    /**
     * 应用商店是否为审核版本
     */
    private boolean showExamine;
    /**
     * Prefs keys for the two coupon limits, so a value received from the server becomes the
     * starting value on the next launch.
     */
    private static final String STOP_PROFIT_KEY = "key_point_stop_profit";
    private static final String STOP_LOSS_KEY = "key_point_stop_loss";
    /**
     * 券止盈上限
     */
    private String couponProfitUpLimit;
    /**
     * 券止损上限
     */
    private String couponLossUpLimit;
    /**
     * 现金止盈下限
     */
    private String cashProfitLowerLimit = "0";
    /**
     * 现金止损下限
     */
    private String cashLossLowerLimit = "0";
    /**
     * 充值奖励配置
     */
    private ThreeRechargeAwardsBean rechargeAwards;
    /**
     * 新人注册券配置
     */
    private ThreeNewRegisterCouponBean registerCoupons;
    /**
     * true为可以交易
     */
    private boolean tradeEnabled;

    /**
     * Key looked up inside the per-channel object of the generalSwitchConfig JSON.
     */
    private static final String GAIN_SQUARE_KEY = "gainSquare";
    /**
     * Both collaborators come from the app component in the constructor and are used only by
     * loadRemoteConfig.
     */
    private com.jess.arms.integration.IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    /**
     * Needs App.getContext() to already return a context that holds the app component, because the
     * first getInstance call runs this.
     */
    private AppConfigManager() {
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(App.getContext());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();

        showTrade = PrefsUtils.getBoolean("show_trade", true);
        showLive = PrefsUtils.getBoolean("show_live", false);
        showExamine = PrefsUtils.getBoolean("show_examine", false);
        // While sFirstLaunch is true this equals the cached showTrade; otherwise trading starts
        // enabled whatever the cached switch says.
        tradeEnabled = !sFirstLaunch || showTrade;
        // "1" and "0.8" apply only until a profit_loss_limit reply has been saved under these
        // keys.
        couponProfitUpLimit = PrefsUtils.getString(STOP_PROFIT_KEY, "1");
        couponLossUpLimit = PrefsUtils.getString(STOP_LOSS_KEY, "0.8");
        // Built-in defaults, so getRechargeAwards and getRegisterCoupons have content before the
        // remote replies arrive.
        rechargeAwards = buildDefaultRechargeAwards();
        registerCoupons = buildDefaultRegisterCoupons();
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second null
     * check stops two racing threads from both constructing one.
     */
    public static AppConfigManager getInstance() {
        if (sInstance == null) {
            synchronized (AppConfigManager.class) {
                if (sInstance == null) {
                    sInstance = new AppConfigManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Only null or "" count as missing, so a remote value of " " still overwrites a default.
     */
    private boolean isEmptyString(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Tries an exact key first and then scans every key case-insensitively, so "qmdg" finds a
     * "QMDG" entry. Returns null when nothing matches or when the matching value is not a JSON
     * object; if several keys differ only in case, the first one the iterator yields wins.
     */
    private JSONObject optJSONObjectIgnoreCase(JSONObject root, String key) {
        if (root == null || TextUtils.isEmpty(key)) {
            return null;
        }
        JSONObject exact = root.optJSONObject(key);
        if (exact != null) {
            return exact;
        }
        Iterator<String> keys = root.keys();
        while (keys.hasNext()) {
            String name = keys.next();
            if (key.equalsIgnoreCase(name)) {
                return root.optJSONObject(name);
            }
        }
        return null;
    }

    /**
     * 首页栏目是否显示
     * @param configValue generalSwitchConfig 中 gainSquare 的开关值
     */
    private void updateHomeVisible(boolean configValue) {
        // Returning early on an unchanged value keeps repeated config replies from posting
        // duplicate GainSquareChangeEvents.
        if (this.homeVisible == configValue) {
            return;
        }
        this.homeVisible = configValue;
        // 往上发信息让首页的各个栏目是否显示
        EventBus.getDefault().post(new GainSquareChangeEvent(this.homeVisible));
    }

    /**
     * Defaults to on: empty JSON, a missing QMDG section, a missing section for this channel, or a
     * parse error all return true. Only a gainSquare value equal to "false" in any case turns the
     * switch off. For example, {"QMDG":{"<channel>":{"gainSquare":"FALSE"}}} gives false, while
     * "0" gives true.
     */
    private boolean isGeneralSwitchOn(String configJson) {
        if (TextUtils.isEmpty(configJson)) {
            return true;
        }
        try {
            JSONObject rootConfig = new JSONObject(configJson);
            JSONObject qmdgConfig = optJSONObjectIgnoreCase(rootConfig, "QMDG");
            if (qmdgConfig == null) {
                return true;
            }

            // The section is picked by the build's channel name, and the match ignores case.
            JSONObject channelConfig = optJSONObjectIgnoreCase(qmdgConfig, ChannelUtils.getChannel(App.getContext()));
            if (channelConfig == null) {
                return true;
            }

            boolean gainSquareDisabled = "false".equalsIgnoreCase(
                    channelConfig.optString(GAIN_SQUARE_KEY, "true")
            );
            return !gainSquareDisabled;
        } catch (JSONException exception) {
            return true;
        }
    }

    /**
     * Each non-null field replaces the current value, and null fields keep it. The two coupon
     * limits are also written to prefs, but the cash limits live only in memory and go back to "0"
     * in a new process.
     */
    private void applyPointLimit(DefaultPointLimitBean limitBean) {
        if (limitBean == null) {
            return;
        }
        if (limitBean.getCouponLossUpLimit() != null) {
            this.couponLossUpLimit = limitBean.getCouponLossUpLimit();
            PrefsUtils.putString(STOP_LOSS_KEY, this.couponLossUpLimit);
        }
        if (limitBean.getCouponProfitUpLimit() != null) {
            this.couponProfitUpLimit = limitBean.getCouponProfitUpLimit();
            PrefsUtils.putString(STOP_PROFIT_KEY, this.couponProfitUpLimit);
        }
        if (limitBean.getCashProfitLowerLimit() != null) {
            this.cashProfitLowerLimit = limitBean.getCashProfitLowerLimit();
        }
        if (limitBean.getCashLossLowerLimit() != null) {
            this.cashLossLowerLimit = limitBean.getCashLossLowerLimit();
        }
    }

    public String getCashLossLowerLimit() {
        return cashLossLowerLimit;
    }

    public String getCashProfitLowerLimit() {
        return cashProfitLowerLimit;
    }

    public String getCouponLossUpLimit() {
        return couponLossUpLimit;
    }

    public String getCouponProfitUpLimit() {
        return couponProfitUpLimit;
    }


    public ThreeNewRegisterCouponBean getRegisterCoupons() {
        return registerCoupons;
    }

    public ThreeRechargeAwardsBean getRechargeAwards() {
        return rechargeAwards;
    }

    public boolean isOrderAgreementSwitch() {
        return orderAgreementSwitch;
    }

    public boolean isHomeVisible() {
        return homeVisible;
    }

    public boolean isShowLive() {
        return showLive;
    }

    public boolean isTradeEnabled() {
        return tradeEnabled;
    }

    public boolean isShowTrade() {
        return showTrade;
    }

    public boolean isShowExamine() {
        return showExamine;
    }

    /**
     * The five requests are not ordered relative to one another, and each reply is handled on the
     * main thread. Errors go to errorHandler. Only the award and coupon requests reset their state
     * on error; the others leave the current values in place.
     */
    public void loadRemoteConfig() {
        repositoryManager.obtainRetrofitService(ApiService.class)
                .getAppConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<AppConfigBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<AppConfigBean> resultBean) {
                        if (resultBean != null && resultBean.getData() != null) {
                            AppConfigBean configBean = resultBean.getData();
                            updateShowTrade(configBean.isShowTrade());
                            updateShowLive(configBean.isShowLive());
                            // tradeEnabled follows the remote showTrade only while sFirstLaunch is
                            // true.
                            if (sFirstLaunch) {
                                updateTradeEnabled(configBean.isShowTrade());

                            }
                        }
                    }
                });

        // Asks for three keys in one request, and every value comes back as a string.
        repositoryManager.obtainRetrofitService(ApiService.class)
                .getFrontConfig("orderAgreementSwitch,showTradeVersion,profit_loss_limit")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Map<String, String>> resultBean) {
                        if (resultBean != null && resultBean.getData() != null) {
                            Gson gson = new Gson();
                            Map<String, String> map = resultBean.getData();
                            // Boolean.parseBoolean gives true only for "true" in any case, so a
                            // missing key or a null value turns the switch off.
                            setOrderAgreementSwitch(Boolean.parseBoolean(map.get("orderAgreementSwitch")));
                            setOrderAgreementSwitch(isOrderAgreementSwitch());

                            setShowExamine(Boolean.parseBoolean(map.get("showTradeVersion")));

                            setShowExamine(isShowExamine());
                            // The value is itself a JSON string, decoded by Gson into
                            // DefaultPointLimitBean; a missing key leaves all four limits
                            // unchanged.
                            String limitJson = map.get("profit_loss_limit");
                            if (limitJson != null) {
                                DefaultPointLimitBean limitBean = gson.fromJson(limitJson, DefaultPointLimitBean.class);
                                applyPointLimit(limitBean);
                            }

                        }
                    }

                });

        repositoryManager.obtainRetrofitService(ApiService.class)
                .getFrontConfig("generalSwitchConfig")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Map<String, String>> resultBean) {
                        if (resultBean != null && resultBean.getData() != null) {
                            Map<String, String> map = resultBean.getData();
                            // A reply without the generalSwitchConfig key passes null, which
                            // isGeneralSwitchOn treats as on.
                            updateHomeVisible(isGeneralSwitchOn(map.get("generalSwitchConfig")));
                        }
                    }

                });

        // Every outcome (data, empty reply or error) posts ThreeRechargeAwardsUpdateEvent, so
        // listeners can redraw from getRechargeAwards whatever happened.
        repositoryManager.obtainRetrofitService(ApiService.class)
                .getThreeRechargeAwards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<ThreeRechargeAwardsBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ThreeRechargeAwardsBean> result) {
                        if (result != null && result.getData() != null) {
                            rechargeAwards = mergeRechargeAwards(result.getData());
                            EventBus.getDefault().post(new ThreeRechargeAwardsUpdateEvent());
                        } else {
                            rechargeAwards = buildDefaultRechargeAwards();
                            EventBus.getDefault().post(new ThreeRechargeAwardsUpdateEvent());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // State is reset and the event posted before the error is passed on to the
                        // shared handler.
                        rechargeAwards = buildDefaultRechargeAwards();
                        EventBus.getDefault().post(new ThreeRechargeAwardsUpdateEvent());
                        super.onError(e);
                    }
                });

        // Same pattern as the recharge awards: merge on data, defaults on an empty reply or an
        // error, and one update event in every case.
        repositoryManager.obtainRetrofitService(ApiService.class)
                .getThreeNewRegisterCoupon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<ThreeNewRegisterCouponBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ThreeNewRegisterCouponBean> result) {
                        if (result != null && result.getData() != null) {
                            registerCoupons = mergeRegisterCoupons(result.getData());
                            EventBus.getDefault().post(new ThreeNewRegisterCouponUpdateEvent());
                        } else {
                            registerCoupons = buildDefaultRegisterCoupons();
                            EventBus.getDefault().post(new ThreeNewRegisterCouponUpdateEvent());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        registerCoupons = buildDefaultRegisterCoupons();
                        EventBus.getDefault().post(new ThreeNewRegisterCouponUpdateEvent());
                        super.onError(e);
                    }
                });
    }

    public void setOrderAgreementSwitch(boolean orderAgreementSwitch) {
        this.orderAgreementSwitch = orderAgreementSwitch;
    }

    public void setShowExamine(boolean showExamine) {
        this.showExamine = showExamine;
    }

    /**
     * 是否能交易
     *
     * @param value 是否可以交易
     */
    private void updateTradeEnabled(boolean value) {
        // Unlike showTrade and showLive, this value is not written to prefs; it is recomputed in
        // the constructor on each launch.
        if (tradeEnabled == value) {
            return;
        }
        tradeEnabled = value;

        EventBus.getDefault().post(new TradeEnabledChangeEvent(tradeEnabled));
    }

    /**
     * The value is saved to prefs before the event is posted, so the next launch's constructor
     * starts from the latest remote value.
     */
    private void updateShowTrade(boolean show) {
        if (showTrade == show) {
            return;
        }
        showTrade = show;
        PrefsUtils.putBoolean("show_trade", show);
        EventBus.getDefault().post(new ShowTradeChangeEvent(showTrade));
    }

    private void updateShowLive(boolean show) {
        if (showLive == show) {
            return;
        }
        showLive = show;
        PrefsUtils.putBoolean("show_live", show);
        EventBus.getDefault().post(new ShowLiveChangeEvent(showLive));

    }

    /**
     * Builds new objects on every call, so the merge methods can change the result without
     * touching the instance held in rechargeAwards. The three tiers hold pay and gift strings plus
     * {amt, cnt} rows; the first tier, for example, is pay "100", gift "340" and three rows.
     */
    private ThreeRechargeAwardsBean buildDefaultRechargeAwards() {
        ThreeRechargeAwardsBean awardsBean = new ThreeRechargeAwardsBean();
        awardsBean.setFirstAward(buildRechargeAward("100", "340", new int[][]{
                {8, 2},
                {68, 1},
                {128, 2}
        }));
        awardsBean.setSecondAward(buildRechargeAward("500", "1060", new int[][]{
                {8, 2},
                {68, 1},
                {128, 2},
                {240, 3}
        }));
        awardsBean.setThirdAward(buildRechargeAward("1998", "1780", new int[][]{
                {8, 2},
                {68, 1},
                {128, 2},
                {240, 3},
                {360, 2}
        }));
        return awardsBean;
    }

    /**
     * Each row maps index 0 to amt and index 1 to cnt, so {68, 1} becomes amt 68 and cnt 1; each
     * row needs at least two elements.
     */
    private ThreeRechargeAwardsBean.AwardBean buildRechargeAward(String pay, String gift, int[][] levels) {
        ThreeRechargeAwardsBean.AwardBean award = new ThreeRechargeAwardsBean.AwardBean();
        award.setPay(pay);
        award.setGift(gift);
        List<ThreeRechargeAwardsBean.LevelBean> levelBeans = new ArrayList<>();
        for (int[] level : levels) {
            ThreeRechargeAwardsBean.LevelBean bean = new ThreeRechargeAwardsBean.LevelBean();
            bean.setAmt(level[0]);
            bean.setCnt(level[1]);
            levelBeans.add(bean);
        }
        award.setLevels(levelBeans);
        return award;
    }

    /**
     * Starting from fresh defaults means a tier the server leaves out, or a null reply, falls back
     * to its built-in values.
     */
    private ThreeRechargeAwardsBean mergeRechargeAwards(ThreeRechargeAwardsBean remote) {
        ThreeRechargeAwardsBean result = buildDefaultRechargeAwards();
        if (remote == null) {
            return result;
        }
        result.setFirstAward(mergeAward(remote.getFirstAward(), result.getFirstAward()));
        result.setSecondAward(mergeAward(remote.getSecondAward(), result.getSecondAward()));
        result.setThirdAward(mergeAward(remote.getThirdAward(), result.getThirdAward()));
        return result;
    }

    /**
     * Changes and returns local. A non-empty remote level list replaces the default list as a
     * whole rather than element by element. For example, a remote tier with pay "200", gift "" and
     * no levels gives pay "200", gift "340" and the default levels.
     */
    private ThreeRechargeAwardsBean.AwardBean mergeAward(
            ThreeRechargeAwardsBean.AwardBean remote,
            ThreeRechargeAwardsBean.AwardBean local
    ) {
        if (remote == null) {
            return local;
        }
        if (!isEmptyString(remote.getPay())) {
            local.setPay(remote.getPay());
        }
        if (!isEmptyString(remote.getGift())) {
            local.setGift(remote.getGift());
        }
        if (remote.getLevels() != null && !remote.getLevels().isEmpty()) {
            local.setLevels(remote.getLevels());
        }
        return local;
    }

    /**
     * Three fixed entries, each with a display name and an amount string, used until a remote
     * reply is merged over them.
     */
    private ThreeNewRegisterCouponBean buildDefaultRegisterCoupons() {
        ThreeNewRegisterCouponBean bean = new ThreeNewRegisterCouponBean();
        bean.setFirstCoupon(buildCouponInfo("银商品", "200"));
        bean.setSecondCoupon(buildCouponInfo("铂金商品", "168"));
        bean.setThirdCoupon(buildCouponInfo("锌商品", "288"));
        return bean;
    }

    private ThreeNewRegisterCouponBean.CouponInfo buildCouponInfo(String couponName, String showAmount) {
        ThreeNewRegisterCouponBean.CouponInfo info = new ThreeNewRegisterCouponBean.CouponInfo();
        info.setCouponName(couponName);
        info.setShowAmount(showAmount);
        return info;
    }

    /**
     * Same approach as mergeRechargeAwards: fresh defaults first, then each non-null remote coupon
     * is merged over its slot.
     */
    private ThreeNewRegisterCouponBean mergeRegisterCoupons(ThreeNewRegisterCouponBean remote) {
        ThreeNewRegisterCouponBean result = buildDefaultRegisterCoupons();
        if (remote == null) {
            return result;
        }
        result.setFirstCoupon(mergeCouponInfo(remote.getFirstCoupon(), result.getFirstCoupon()));
        result.setSecondCoupon(mergeCouponInfo(remote.getSecondCoupon(), result.getSecondCoupon()));
        result.setThirdCoupon(mergeCouponInfo(remote.getThirdCoupon(), result.getThirdCoupon()));
        return result;
    }

    /**
     * Changes and returns local; an empty or null remote name or amount keeps the default value.
     */
    private ThreeNewRegisterCouponBean.CouponInfo mergeCouponInfo(
            ThreeNewRegisterCouponBean.CouponInfo remote,
            ThreeNewRegisterCouponBean.CouponInfo local
    ) {
        if (remote == null) {
            return local;
        }
        if (!isEmptyString(remote.getCouponName())) {
            local.setCouponName(remote.getCouponName());
        }
        if (!isEmptyString(remote.getShowAmount())) {
            local.setShowAmount(remote.getShowAmount());
        }
        return local;
    }
}
