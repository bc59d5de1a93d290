/*
 * Hosts the app's five-tab main screen and serves as the View that MainPresenter reports back to.
 * initData builds the tabs, starts the presenter loads and third-party SDKs, then routes the
 * launching intent, and onNewIntent routes any later one the same way. Presenter callbacks and
 * EventBus events (login changes, MQTT pushes, customer-service messages) decide which dialog,
 * gift popup, snackbar or tab badge appears, mostly gated on AppConfigManager's trade flag and on
 * login state. Device identifiers (OAID, phone device id or a generated fallback, Android ID) are
 * kept in PrefsUtils, and storing a new one clears ServerConfig.deviceInfoCache before a presenter
 * ping. The static navigate methods re-enter this screen through its ARouter path, carrying extras
 * that handleIntent reads.
 */
package com.smart.trading;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.ChannelUtils;
import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.DeviceUtils;
import cn.calmebex.base.utils.PrefsUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.utils.TimeUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.ConfirmDialog;
import cn.calmebex.base.widget.FragmentTabHost;
import cn.udesk.UdeskSDKManager;
import cn.udesk.model.MsgNotice;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.geetest.onelogin.OneLoginHelper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.analyse.EventLogger;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.ActMsgBean;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.MqttMessageBean;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.bean.PopupBean;
import com.smart.dntz.bean.QuotationChangeBean;
import com.smart.dntz.bean.UserLevelBean;
import com.smart.dntz.bean.VersionBean;
import com.smart.dntz.di.component.MainComponentImpl;
import com.smart.dntz.manager.ActionManager;
import com.smart.dntz.manager.AntiAddictionManager;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.NavigationManager;
import com.smart.dntz.manager.UdeskManager;
import com.smart.dntz.manager.UrgentNoticeManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.manager.VersionChecker;
import com.smart.dntz.mvp.presenter.MainPresenter;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.dialog.FirstRechargeCompleteDialog;
import com.smart.dntz.ui.dialog.FollowCattleTipsDialog;
import com.smart.dntz.ui.dialog.InformPermissionDialog;
import com.smart.dntz.ui.dialog.InviteCodeDialog;
import com.smart.dntz.ui.dialog.LevelUpDialog;
import com.smart.dntz.ui.dialog.LossBoxDialog;
import com.smart.dntz.ui.dialog.NewUserCouponDialog;
import com.smart.dntz.ui.dialog.NewUserCouponGainDialog;
import com.smart.dntz.ui.dialog.NewUserCouponLossDialog;
import com.smart.dntz.ui.dialog.PopupAdvertDialog;
import com.smart.dntz.ui.fragment.FindFragment;
import com.smart.dntz.ui.fragment.FrontFragment;
import com.smart.dntz.ui.fragment.HomeFragment;
import com.smart.dntz.ui.fragment.MineFragment;
import com.smart.dntz.ui.fragment.QuotationSubFragment;
import com.smart.dntz.ui.fragment.TradeFragment;
import com.smart.dntz.utils.CheckNumberGenerator;
import com.smart.dntz.utils.ContactPermissionChecker;
import com.smart.dntz.utils.InviteUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import com.smart.dntz.net.ApiConfig;

import app.di.MainModule;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import com.smart.dntz.event.MqttMessageEvent;
import com.smart.dntz.event.NewMessageEvent;
import com.smart.dntz.event.PopupShownEvent;

import app.contract.MainContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.event.LoginStatusChangeEvent;

/**
 * Registered under the ARouter path that every static navigate method below builds, so those calls
 * all land on this activity with extras for handleIntent.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity<MainPresenter> implements
        MainContract.View,
        TabHost.OnTabChangeListener {

    /**
     * The five tab tags double as fragment tags, because FragmentTabHost adds each tab's fragment
     * under its tag; findFragmentByTag and onTabChanged depend on that match.
     */
    public static final String TAB_HOME_TAG = "tab_home";
    public static final String TAB_QUOTATION_TAG = "tab_quotation";
    public static final String TAB_TRANSACTION_TAG = "tab_transaction";
    public static final String TAB_FOLLOW_ORDER_TAG = "tab_follow_order";
    public static final String TAB_MINE_TAG = "tab_mine";

    /**
     * Intent extra keys that the navigate methods write and handleIntent reads; both sides have to
     * use the same strings.
     */
    private static final String TAB_EXTRA_KEY = "tab";
    private static final String OPEN_ORDER_PAGE_DATA_KEY = "openOrderPageData";
    private static final String COMMODITY_EXTRA_KEY = "key_commodity";
    private static final String DIRECT_EXTRA_KEY = "key_direct";

    /**
     * Longest gap in milliseconds between two back presses that still counts as a confirmed exit.
     */
    private static final long BACK_PRESS_INTERVAL_MS = 2000;
    /**
     * False until the first Home tab change has run; after that, each return to Home reloads the
     * home alert.
     */
    public boolean homeResumed = false;
    /**
     * Set when the Mine tab's unread dot is made visible, so switching to Mine knows there is a
     * dot to hide.
     */
    public boolean mineUnread = false;

    /**
     * Filled in by the Dagger injection in setupActivityComponent.
     */
    @Inject
    public MainPresenter mvpPresenter;
    /**
     * Stays 0 until the first back press, so the gap measured on that first press is always longer
     * than the interval.
     */
    private long lastBackPressTime;
    /**
     * Last popup handed over by the presenter; both showing the gift popup and handling a click on
     * it read from here.
     */
    private PopupBean popupBean;
    private ImageView popupImage;
    /**
     * Turns true once the user closes the gift popup and is never reset, so later popup loads do
     * not bring it back for this activity instance.
     */
    private boolean giftPopupClosed = false;
    private ImageView popupCloseButton;

    /**
     * handleIntent overwrites this value from every intent it handles, and the delayed order
     * helpers look up their fragment by whatever value it holds when they run.
     */
    @Autowired(name = TAB_EXTRA_KEY)
    public String tabName;

    @BindView(R.id.myCoordinatorLayout)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(android.R.id.tabhost)
    public FragmentTabHost mTabHost;
    @BindView(R.id.stub_user_gift_popup)
    public ViewStub mUserGiftPopupStub;

    /**
     * setup must run before any addTab so the host knows its fragment manager and container. The
     * change listener is attached before the tabs are added, and the tabs are added in a fixed
     * order that puts Mine at index 4, the index the unread badge code uses.
     */
    private void initTabs() {
        mTabHost.setup(this, getSupportFragmentManager(), R.id.fl_fragment_container);
        mTabHost.setOnTabChangedListener(this);
        final LayoutInflater inflater = LayoutInflater.from(this);
        addTab(inflater, TAB_HOME_TAG, FrontFragment.class, ContextCompat.getDrawable(this, R.drawable.selector_tab_home), R.string.tab_home, false);
        addTab(inflater, TAB_FOLLOW_ORDER_TAG, FindFragment.class, ContextCompat.getDrawable(this, R.drawable.selector_tab_find), R.string.tab_find, false);
        addTab(inflater, TAB_QUOTATION_TAG, QuotationSubFragment.class, ContextCompat.getDrawable(this, R.drawable.selector_tab_quotation), R.string.tab_quotation, false);
        addTab(inflater, TAB_TRANSACTION_TAG, TradeFragment.class, ContextCompat.getDrawable(this, R.drawable.selector_tab_trade), R.string.tab_trade, false);
        addTab(inflater, TAB_MINE_TAG, MineFragment.class, ContextCompat.getDrawable(this, R.drawable.selector_tab_mine), R.string.tab_mine, false);
        mTabHost.getTabWidget().setDividerDrawable(null);
    }

    /**
     * Starts the customer-service SDK and sends each new-message notice through the static
     * onUdeskMessage, which only posts an EventBus event and holds no reference to this activity.
     */
    private void initMessaging() {
        UdeskManager.getInstance().initApiKey(this, ApiConfig.UDESK_APP_KEY, ApiConfig.UDESK_DOMAIN, ApiConfig.UDESK_APP_ID);
        UdeskSDKManager.getInstance().setNewMessage(MainActivity::onUdeskMessage);
    }

    /**
     * Retry target for handleIntent when the quotation fragment was not yet attached; if the
     * lookup still returns nothing after the delay, the position is dropped.
     */
    private void applyOrderPosition(HoldPositionBean holdPositionBean) {
        QuotationSubFragment fragment = (QuotationSubFragment) getSupportFragmentManager().findFragmentByTag(tabName);
        if (fragment != null) {
            fragment.placeOrderForPosition(holdPositionBean);
        }
    }

    /**
     * Same delayed retry as applyOrderPosition, used for a commodity and direction target instead
     * of a held position.
     */
    private void applyQuotationTarget(String commodityLabel, String direct) {
        QuotationSubFragment fragment = (QuotationSubFragment) getSupportFragmentManager().findFragmentByTag(tabName);
        if (fragment != null) {
            fragment.navigateToOrder(commodityLabel, direct);
        }
    }

    /**
     * Marks the popup as closed before hiding it, so a later showPopup from the presenter does not
     * show it again.
     */
    private void onPopupCloseClicked(View ignored) {
        giftPopupClosed = true;
        hideUserGiftPopup();
    }

    /**
     * A click does nothing unless the stored popup has a non-empty URL; when it has one, the click
     * navigates to that URL and logs an analytics event.
     */
    private void onPopupClicked(View ignored) {
        if (popupBean != null && !TextUtils.isEmpty(popupBean.getUrl())) {
            NavigationManager.navigateTo(popupBean.getUrl());
            UmengEventTracker.logEvent(this, "home_pop_activity_click");
        }
    }

    /**
     * Posts NewMessageEvent for every non-null notice; whoever subscribes to that event decides
     * how it is shown.
     */
    private static void onUdeskMessage(MsgNotice msgNotice) {
        if (msgNotice != null) {
            EventBus.getDefault().post(new NewMessageEvent());
        }
    }

    /**
     * Each indicator is inflated without attaching it to the widget (attachToRoot false), because
     * addTab puts it in place itself. The fragment class is added with null arguments. isNeedTips
     * is not read.
     */
    private void addTab(LayoutInflater inflater, String tag, Class<?> clazz,
                        Drawable drawable, int nameRes, boolean isNeedTips) {
        View view = inflater.inflate(R.layout.tab_view, mTabHost.getTabWidget(), false);
        ((ImageView) view.findViewById(R.id.iv_tab)).setImageDrawable(drawable);
        ((TextView) view.findViewById(R.id.tv_tab)).setText(nameRes);
        mTabHost.addTab(mTabHost.newTabSpec(tag).setIndicator(view), clazz, null);
    }

    /**
     * Handler for the snackbar action: it routes back to this screen with the quotation tab,
     * commodity id and direction, then logs the change title as the event parameter.
     */
    private static void onQuotationChangeClicked(QuotationChangeBean quotationChangeBean, View button) {
        navigateToQuotation(TAB_QUOTATION_TAG, quotationChangeBean.getCommodityId(), quotationChangeBean.getChangeDirect());
        EventLogger.logEventWithParam("波动", "wave_id", quotationChangeBean.getTitle());
    }

    /**
     * Only an available version leads to anything (the update dialog); when no version is
     * available, the callback does nothing.
     */
    private void checkVersionUpdate() {
        VersionChecker checker = new VersionChecker();
        checker.setListener(new VersionChecker.VersionCheckListener() {
            @Override
            public void onVersionAvailable(VersionBean versionBean) {
                checker.showUpdateDialog(MainActivity.this, versionBean);
            }

            @Override
            public void onVersionUnavailable() {
            }
        });
        checker.checkVersion();
    }

    /**
     * Callback for checkIndulgeState. The anti-addiction dialog opens only when the state is
     * indulged and the user is still on the quotation tab when the answer comes back.
     */
    private void refreshQuotationFragment(boolean isIndulge) {
        if (isIndulge && TAB_QUOTATION_TAG.equals(mTabHost.getCurrentTabTag())) {
            AntiAddictionManager.showAntiAddictionDialog(this, getSupportFragmentManager());
        }
    }

    /**
     * A "url" extra is navigated to first and on its own. Then, when a tab extra is present, that
     * tab is selected, and a held position or a commodity target is sent to the quotation
     * fragment. Neither of these applies to other tabs.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) return;

        String url = intent.getStringExtra("url");
        if (url != null) {
            NavigationManager.navigateTo(url);
        }

        // A missing extra sets tabName to null, which skips all of the tab handling below.
        tabName = intent.getStringExtra(TAB_EXTRA_KEY);
        String commodityLabel = intent.getStringExtra(COMMODITY_EXTRA_KEY);
        String direct = intent.getStringExtra(DIRECT_EXTRA_KEY);
        HoldPositionBean holdPositionBean = (HoldPositionBean) intent.getSerializableExtra(OPEN_ORDER_PAGE_DATA_KEY);

        if (tabName != null) {
            // The tab switch may not have attached the fragment by the time the next lookup runs;
            // that is why each lookup below falls back to a single retry after 50 ms.
            mTabHost.setCurrentTabByTag(tabName);

            if (holdPositionBean != null && TAB_QUOTATION_TAG.equals(tabName)) {
                QuotationSubFragment fragment = (QuotationSubFragment) getSupportFragmentManager().findFragmentByTag(tabName);
                if (fragment != null) {
                    fragment.placeOrderForPosition(holdPositionBean);
                } else {
                    new Handler().postDelayed(() -> applyOrderPosition(holdPositionBean), 50);
                }
            }

            if (commodityLabel != null && TAB_QUOTATION_TAG.equals(tabName)) {
                QuotationSubFragment fragment = (QuotationSubFragment) getSupportFragmentManager().findFragmentByTag(tabName);
                if (fragment != null) {
                    fragment.navigateToOrder(commodityLabel, direct);
                } else {
                    new Handler().postDelayed(() -> applyQuotationTarget(commodityLabel, direct), 50);
                }
            }
        }
    }

    /**
     * Records a device identifier once the phone permission result is known; the identifier is
     * only read below Android Q (API 29). Granted: a non-empty device id is stored each time;
     * otherwise a generated "ac" id is stored only if no imei is stored yet. Denied: the denial is
     * remembered in is_show_permission_set, and a generated id is stored if none exists. Each
     * stored change clears the device info cache and pings. The explanation dialog is closed in
     * all cases.
     */
    private void onPhonePermissionResult(boolean forceRequest, Boolean granted) throws Exception {
        String imei;
        if (granted) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                imei = telephonyManager.getDeviceId();
                if (!TextUtils.isEmpty(imei)) {
                    ServerConfig.deviceInfoCache = null;
                    PrefsUtils.putString("imei", imei);
                    mPresenter.ping();
                } else if (TextUtils.isEmpty(PrefsUtils.getString("imei", ""))) {
                    ServerConfig.deviceInfoCache = null;
                    PrefsUtils.putString("imei", "ac" + CheckNumberGenerator.generateCheckedNumber());
                    mPresenter.ping();
                }
            }
        } else {
            // With this flag set, the OAID callback in initSdks stops asking for the permission
            // again and goes straight to the fallback id.
            PrefsUtils.putBoolean("is_show_permission_set", true);
            String storedImei = PrefsUtils.getString("imei", "");
            if (TextUtils.isEmpty(storedImei)) {
                ServerConfig.deviceInfoCache = null;
                PrefsUtils.putString("imei", "ac" + CheckNumberGenerator.generateCheckedNumber());
                mPresenter.ping();
            }
        }
        InformPermissionDialog.close();
    }

    @SuppressLint("MissingPermission")
    private void requestReadPhoneState(boolean force) {
        // From Android Q on, nothing is requested and no result callback runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            new RxPermissions(this)
                    .request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(granted -> onPhonePermissionResult(force, granted));
        }
    }

    /**
     * Starts customer service, crash reporting and analytics, then works through the identifier
     * sources. OAID arrives through a callback. The Android ID is read at once, and only when none
     * is stored yet. When logged out, one-tap login is set up with 8000 ms request timeouts. The
     * startup dialogs are checked last.
     */
    private void initSdks() {
        initMessaging();
        CrashReport.initCrashReport(getApplicationContext(), ApiConfig.BUGLY_APP_ID, false);
        CrashReport.setDeviceId(getApplicationContext(), DeviceUtils.getDeviceId());
        CrashReport.setDeviceModel(getApplicationContext(), Build.MODEL);
        UMConfigure.init(this, ApiConfig.UMENG_APP_KEY, ChannelUtils.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(false);

        // A non-empty OAID is stored only if none is stored yet, so the first value stays. An
        // empty OAID below Q first asks for the phone permission (once, until a denial sets the
        // flag) and otherwise falls back to a generated id. From Q on it falls back to the
        // generated id directly.
        UMConfigure.getOaid(getApplicationContext(), new OnGetOaidListener() {
            private void retryPermissionRequest() {
                MainActivity.requestPhonePermission(MainActivity.this, false);
            }

            @Override
            public void onGetOaid(String oaid) {
                if (!TextUtils.isEmpty(oaid)) {
                    String storedOaid = PrefsUtils.getString("oaid", "");
                    if (TextUtils.isEmpty(storedOaid)) {
                        ServerConfig.deviceInfoCache = null;
                        PrefsUtils.putString("oaid", oaid);
                        mvpPresenter.ping();
                    }
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        if (!PrefsUtils.getBoolean("is_show_permission_set", false)) {
                            if (ContactPermissionChecker.isPermissionDenied(getApplicationContext(), Manifest.permission.READ_PHONE_STATE)) {
                                // The explanation dialog appears only when the permission is
                                // currently denied; the request is made after it either way.
                                InformPermissionDialog.show(getSupportFragmentManager(), "拨打电话和管理通话权限说明:", "只用于广告统计上报场景");
                            }
                            // The OAID callback is not guaranteed to arrive on the main thread, so
                            // the permission request is posted to the UI thread.
                            runOnUiThread(this::retryPermissionRequest);
                        } else if (TextUtils.isEmpty(PrefsUtils.getString("imei", ""))) {
                            ServerConfig.deviceInfoCache = null;
                            PrefsUtils.putString("imei", "ac" + CheckNumberGenerator.generateCheckedNumber());
                            MainActivity.this.mPresenter.ping();
                        }
                    } else if (TextUtils.isEmpty(PrefsUtils.getString("imei", ""))) {
                        ServerConfig.deviceInfoCache = null;
                        PrefsUtils.putString("imei", "ac" + CheckNumberGenerator.generateCheckedNumber());
                        MainActivity.this.mPresenter.ping();
                    }
                }
            }
        });

        if (!UserManager.getInstance().isLoggedIn()) {
            OneLoginHelper.with().setLogEnable(true).init(this, ApiConfig.ONE_LOGIN_APP_ID).setRequestTimeout(8000, 8000).register(ApiConfig.ONE_LOGIN_APP_ID);
        }

        // Nothing is read or pinged once an Android ID is stored; when a read comes back empty,
        // nothing is stored and the read is tried again on the next start.
        String androidId = PrefsUtils.getString("android_id", "");
        if (TextUtils.isEmpty(androidId)) {
            androidId = getAndroidId();
            if (androidId != null && !TextUtils.isEmpty(androidId)) {
                ServerConfig.deviceInfoCache = null;
                PrefsUtils.putString("android_id", androidId);
                mPresenter.ping();
            }
        }

        checkStartupDialogs();
    }

    /**
     * Everything here is gated on the trade flag. Logged-in users get the home alert and popup
     * loads, plus the invite state on the matching channel until invite_code_show_once is set. The
     * remote config reloads whether or not the user is logged in. With trading hidden, the gift
     * popup is hidden, which does nothing if it was never inflated.
     */
    private void checkStartupDialogs() {
        if (AppConfigManager.getInstance().isShowTrade()) {
            if (UserManager.getInstance().isLoggedIn()) {
                mPresenter.loadHomeAlert();
                mPresenter.loadPopup();

                boolean hasShownInvite = PrefsUtils.getBoolean("invite_code_show_once");
                if (InviteUtils.isLaxinChannel() && !hasShownInvite) {
                    mPresenter.loadInviteState();
                }
            }
            AppConfigManager.getInstance().loadRemoteConfig();
        } else {
            hideUserGiftPopup();
        }
    }

    /**
     * Inflates the popup on first use, then loads the popup icon with Glide and shows both the
     * image and its close button.
     */
    private void showUserGiftPopup() {
        if (popupBean != null && !giftPopupClosed) {
            inflateUserGiftPopup();
            Glide.with(this).load(popupBean.getIcon()).centerInside().into(popupImage);
            popupImage.setVisibility(View.VISIBLE);
            popupCloseButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All three navigate helpers below use this same route, and handleIntent reads the extras each
     * of them adds.
     */
    public static void navigateToTab(String tabName) {
        ARouter.getInstance().build("/app/main").withString(TAB_EXTRA_KEY, tabName).navigation();
    }

    public static void navigateToTabWithOrder(String tabName, HoldPositionBean holdPositionBean) {
        ARouter.getInstance().build("/app/main")
                .withString(TAB_EXTRA_KEY, tabName)
                .withSerializable(OPEN_ORDER_PAGE_DATA_KEY, holdPositionBean)
                .navigation();
    }

    /**
     * The null check covers the case where the stub has never been inflated; popupImage and
     * popupCloseButton are assigned together, so checking one is enough.
     */
    private void hideUserGiftPopup() {
        if (popupImage == null) return;
        popupImage.setVisibility(View.GONE);
        popupCloseButton.setVisibility(View.GONE);
    }

    public static void navigateToQuotation(String tabName, String commodityLabel, String direct) {
        ARouter.getInstance().build("/app/main")
                .withString(TAB_EXTRA_KEY, tabName)
                .withString(COMMODITY_EXTRA_KEY, commodityLabel)
                .withString(DIRECT_EXTRA_KEY, direct)
                .navigation();
    }

    /**
     * A ViewStub can be inflated only once; the non-null popupImage shows it has already happened
     * and makes later calls return early.
     */
    private void inflateUserGiftPopup() {
        if (popupImage != null) return;

        View inflatedView = mUserGiftPopupStub.inflate();
        popupImage = inflatedView.findViewById(R.id.iv_popup);
        popupCloseButton = inflatedView.findViewById(R.id.iv_popup_close);
        popupCloseButton.setOnClickListener(this::onPopupCloseClicked);
        popupImage.setOnClickListener(this::onPopupClicked);
    }

    public static void navigateToUrl(String url) {
        ARouter.getInstance().build("/app/main").withString("url", url).navigation();
    }


    /**
     * Sets a light status bar and returns the layout for the base activity to inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_main;
    }

    /**
     * The alert's data is turned back into JSON so Gson can parse it into the concrete type that
     * the alert type selects. Each dialog receives the type's description. Types without a case
     * below are ignored.
     */
    @Override
    public void showHomeAlert(HomeAlertBean homeAlertBean) {
        Gson gson = new Gson();
        String jsonData = gson.toJson(homeAlertBean.getData());
        if (TextUtils.isEmpty(jsonData)) return;

        switch (homeAlertBean.getType()) {
            case LOSS_BOX:
                Type type1 = new TypeToken<PopTypeBean>() {
                }.getType();
                PopTypeBean popTypeBean1 = gson.fromJson(jsonData, type1);
                if (popTypeBean1 != null) {
                    LossBoxDialog.show(popTypeBean1, homeAlertBean.getType().getDesc(), getSupportFragmentManager());
                }
                break;
            case NEW_COUPON_LOSS:
                Type type2 = new TypeToken<PopTypeBean>() {
                }.getType();
                PopTypeBean popTypeBean2 = gson.fromJson(jsonData, type2);
                if (popTypeBean2 != null) {
                    NewUserCouponLossDialog.show(popTypeBean2, homeAlertBean.getType().getDesc(), getSupportFragmentManager());
                }
                break;
            case NEW_COUPON_GAIN:
                Type type3 = new TypeToken<PopTypeBean>() {
                }.getType();
                PopTypeBean popTypeBean3 = gson.fromJson(jsonData, type3);
                if (popTypeBean3 != null) {
                    NewUserCouponGainDialog.show(popTypeBean3, homeAlertBean.getType().getDesc(), getSupportFragmentManager());
                }
                break;
            case COUPON_NEW_USER:
                Type type4 = new TypeToken<List<CouponBean>>() {
                }.getType();
                List<CouponBean> couponBeans = gson.fromJson(jsonData, type4);
                // Only the first coupon is shown, and only while trading is shown; the not-active
                // case below skips that trade check.
                if (couponBeans != null && couponBeans.size() > 0 && AppConfigManager.getInstance().isShowTrade()) {
                    NewUserCouponDialog.show(couponBeans.get(0), getSupportFragmentManager());
                }
                break;
            case NEW_COUPON_NOT_ACTIVE:
                Type type5 = new TypeToken<List<CouponBean>>() {
                }.getType();
                List<CouponBean> notActiveCouponBeans = gson.fromJson(jsonData, type5);
                if (notActiveCouponBeans != null && notActiveCouponBeans.size() > 0) {
                    NewUserCouponDialog.showNotActive(notActiveCouponBeans.get(0), getSupportFragmentManager());
                }
                break;
        }
    }

    /**
     * The bean is stored before the check, so a later click on the popup reads this latest value;
     * a null bean or hidden trading hides the popup.
     */
    @Override
    public void showPopup(PopupBean popupBean) {
        this.popupBean = popupBean;
        if (popupBean != null && AppConfigManager.getInstance().isShowTrade()) {
            showUserGiftPopup();
        } else {
            hideUserGiftPopup();
        }
    }

    @Override
    public void showInviteState(InviteStateBean inviteStateBean) {
        boolean isInviteApproved = InviteUtils.isInviteApproved(inviteStateBean);
        UserBean userBean = UserManager.getInstance().getUser();
        long createdAt = userBean.getCreateTime();
        // registered within the last three days
        boolean isNewRegistration = System.currentTimeMillis() - createdAt < 259200000L;
        boolean isFirstPayPending = !userBean.isFirstPay();
        if (!isInviteApproved && isNewRegistration && isFirstPayPending) {
            InviteCodeDialog.start(this);
        }
    }

    /**
     * Shows at most one advert per call: the first banner whose main-photo key has no stored time,
     * or a stored time that falls on an earlier day. This class reads that stored time but never
     * writes it.
     */
    @Override
    public void showBanners(List<BannerBean> banners) {
        if (!AppConfigManager.getInstance().isShowTrade()) return;

        for (int i = 0; i < banners.size(); i++) {
            BannerBean banner = banners.get(i);
            if (banner != null && banner.getMainPhoto() != null) {
                long lastShownTime = PrefsUtils.getLong(banner.getMainPhoto(), 0L);
                if (lastShownTime == 0L || !TimeUtils.isSameDay(System.currentTimeMillis(), lastShownTime)) {
                    PopupAdvertDialog.show(banner, getSupportFragmentManager());
                    break;
                }
            }
        }
    }

    @Override
    public void showUnreadBadge() {
        // No dot is added while Mine is open, because onTabChanged would not get to clear it.
        if (mTabHost.getCurrentTabTag().equalsIgnoreCase(TAB_MINE_TAG)) return;

        TabWidget tabWidget = mTabHost.getTabWidget();
        // Index 4 is the Mine indicator in the order initTabs adds the five tabs.
        View tabChild = tabWidget.getChildAt(4);
        ImageView unreadBadge = tabChild.findViewById(R.id.iv_unread);
        unreadBadge.setVisibility(View.VISIBLE);
        mineUnread = true;
    }


    /**
     * Returns an empty string instead of null when the system gives no ID.
     */
    public String getAndroidId() {
        String androidId = android.provider.Settings.Secure.getString(this.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * The first press only shows a toast. A second press within 2000 ms of the previous one exits:
     * a press at 10000 ms followed by one at 11500 ms gives a gap of 1500 and closes the screen.
     * The time is updated on every press, including the one that only shows the toast.
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        long timeDelta = currentTime - lastBackPressTime;
        lastBackPressTime = System.currentTimeMillis();

        if (timeDelta > BACK_PRESS_INTERVAL_MS) {
            ToastUtils.showText(getString(R.string.press_again_to_exit));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UMConfigure.getOaid(getApplicationContext(), null);
    }

    /**
     * Reacts to PopupShownEvent by loading the home alert again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(PopupShownEvent loginStatusChangeEvent) {
        mPresenter.loadHomeAlert();
    }

    /**
     * The message is parsed twice: first into the raw bean to read its type string, then again
     * into MqttMessageBean with the data type for that case. Unknown types fall through and are
     * ignored, and each case skips messages without data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMessageEvent(MqttMessageEvent mqttMessageEvent) {
        Gson gson = new Gson();
        String messageJson = mqttMessageEvent.getMessage();
        MqttMessageBean baseMessage = gson.fromJson(messageJson, MqttMessageBean.class);
        if (baseMessage == null) return;

        String messageType = baseMessage.getType();

        switch (messageType) {
            case "NEW_USER_COUPON":
                Type type3 = new TypeToken<MqttMessageBean<CouponBean>>() {
                }.getType();
                MqttMessageBean<CouponBean> couponMessage = gson.fromJson(messageJson, type3);
                if (couponMessage != null && couponMessage.getData() != null) {
                    NewUserCouponDialog.show(couponMessage.getData(), getSupportFragmentManager());
                }
                break;

            case "QUOTATION_CHANGE":
                Type type4 = new TypeToken<MqttMessageBean<QuotationChangeBean>>() {
                }.getType();
                MqttMessageBean<QuotationChangeBean> quotationMessage = gson.fromJson(messageJson, type4);
                if (quotationMessage != null && quotationMessage.getData() != null) {
                    QuotationChangeBean changeBean = quotationMessage.getData();
                    // The 10000 ms duration keeps the snackbar up for ten seconds; its action
                    // routes through onQuotationChangeClicked to the quotation tab.
                    Snackbar snackbar = Snackbar.make(mCoordinatorLayout, changeBean.getContent(), 10000);
                    snackbar.setAction("去订购", view -> onQuotationChangeClicked(changeBean, view));
                    snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.color_FFCB2D));
                    View snackbarView = snackbar.getView();
                    snackbarView.setPadding(0, 0, 0, 0);
                    snackbarView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_snackbar_bg));
                    Button actionButton = snackbarView.findViewById(R.id.snackbar_action);
                    actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                    TextView messageText = snackbarView.findViewById(R.id.snackbar_text);
                    Drawable iconDrawable = ContextCompat.getDrawable(this, R.drawable.snackbar_icon);
                    // setCompoundDrawables needs explicit bounds; this uses the icon's minimum
                    // size.
                    iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
                    messageText.setCompoundDrawables(iconDrawable, null, null, null);
                    messageText.setGravity(Gravity.CENTER);
                    messageText.setCompoundDrawablePadding(DensityUtils.dp2px(8f));
                    messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                    messageText.setSingleLine();
                    snackbar.show();
                }
                break;

            case "FIRST_RECHARGE_POINT":
                Type type5 = new TypeToken<MqttMessageBean<String>>() {
                }.getType();
                MqttMessageBean<String> stringMessage = gson.fromJson(messageJson, type5);
                if (stringMessage != null && stringMessage.getData() != null) {
                    FirstRechargeCompleteDialog.show(stringMessage.getData(), getSupportFragmentManager());
                }
                break;

            case "TASK_CENTER":
                // A task-center push only sets the Mine tab's unread dot.
                showUnreadBadge();
                break;
            case "NEW_COUPON_LOSS":
                Type type1 = new TypeToken<MqttMessageBean<PopTypeBean>>() {
                }.getType();
                MqttMessageBean<PopTypeBean> lossCouponBean = gson.fromJson(messageJson, type1);
                if (lossCouponBean != null && lossCouponBean.getData() != null) {
                    // These cases pass the MQTT message type as the dialog's type text, where
                    // showHomeAlert passes the type's description.
                    NewUserCouponLossDialog.show(lossCouponBean.getData(), lossCouponBean.getType(), getSupportFragmentManager());
                }
                break;

            case "NEW_COUPON_GAIN":
                Type type2 = new TypeToken<MqttMessageBean<PopTypeBean>>() {
                }.getType();
                MqttMessageBean<PopTypeBean> gainCouponBean = gson.fromJson(messageJson, type2);
                if (gainCouponBean != null && gainCouponBean.getData() != null) {
                    NewUserCouponGainDialog.show(gainCouponBean.getData(), gainCouponBean.getType(), getSupportFragmentManager());
                }
                break;

            case "LOSS_BOX":
                Type type6 = new TypeToken<MqttMessageBean<PopTypeBean>>() {
                }.getType();
                MqttMessageBean<PopTypeBean> lossBoxBean = gson.fromJson(messageJson, type6);
                if (lossBoxBean != null && lossBoxBean.getData() != null) {
                    LossBoxDialog.show(lossBoxBean.getData(), lossBoxBean.getType(), getSupportFragmentManager());
                }
                break;

            case "ACT_MSG":
                Type type7 = new TypeToken<MqttMessageBean<ActMsgBean>>() {
                }.getType();
                MqttMessageBean<ActMsgBean> actMsgBean = gson.fromJson(messageJson, type7);
                if (actMsgBean != null && actMsgBean.getData() != null) {
                    ActMsgBean actMsgBody = actMsgBean.getData();
                    // The confirm button navigates to the message's link, and cancel does nothing.
                    ConfirmDialog confirmDialog = ConfirmDialog.create(actMsgBody.getTitle(), actMsgBody.getContent(), getString(R.string.go_and_see), getString(R.string.cancel));
                    confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            NavigationManager.navigateTo(actMsgBody.getLink());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    confirmDialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
                }
                break;

            case "LEVEL_UP":
                Type type8 = new TypeToken<MqttMessageBean<UserLevelBean>>() {
                }.getType();
                MqttMessageBean<UserLevelBean> levelUpBean = gson.fromJson(messageJson, type8);
                if (levelUpBean != null && levelUpBean.getData() != null) {
                    LevelUpDialog.show(levelUpBean.getData(), getSupportFragmentManager());
                }
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }


    /**
     * Checks for urgent notices and refreshes the anti-addiction state on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        UrgentNoticeManager.getInstance().checkNotice(this);
        mvpPresenter.refreshIndulgeState();
    }

    /**
     * Runs on each tab switch to do that tab's refresh and analytics. The tab fragments' onResume
     * is called directly, so their resume work runs on every switch to the tab, not only on
     * activity resume. Every tab id, known or not, is then reported to both trackers.
     */
    @Override
    public void onTabChanged(String tabId) {
        switch (tabId) {
            case TAB_HOME_TAG:
                // The first Home change only sets homeResumed, because checkStartupDialogs already
                // loads the alert at startup. The else branch also runs for hidden trading or a
                // logged-out user, and in that case it sets the flag too.
                if (AppConfigManager.getInstance().isShowTrade() && UserManager.getInstance().isLoggedIn() && homeResumed) {
                    mvpPresenter.loadHomeAlert();
                } else {
                    homeResumed = true;
                }
                mvpPresenter.refreshIndulgeState();
                // Logged-out users get the coupon dialog with no coupon each time they switch to
                // Home.
                if (!UserManager.getInstance().isLoggedIn()) {
                    NewUserCouponDialog.show(null, getSupportFragmentManager());
                }
                Fragment homeFragment = getSupportFragmentManager().findFragmentByTag(TAB_HOME_TAG);
                if (homeFragment instanceof HomeFragment) {
                    HomeFragment fragment = (HomeFragment) homeFragment;
                    fragment.onResume();
                }
                EventLogger.logEvent("首页");
                break;

            case TAB_QUOTATION_TAG:
                // The indulge check answers through refreshQuotationFragment, which checks again
                // that this tab is still current.
                mvpPresenter.checkIndulgeState(this::refreshQuotationFragment);
                EventLogger.logEvent("行情页");
                break;

            case TAB_TRANSACTION_TAG:
                Fragment tradeFragment = getSupportFragmentManager().findFragmentByTag(TAB_TRANSACTION_TAG);
                if (tradeFragment instanceof TradeFragment) {
                    TradeFragment fragment = (TradeFragment) tradeFragment;
                    fragment.onResume();
                }
                EventLogger.logEvent("订单页");
                break;

            case TAB_FOLLOW_ORDER_TAG:
                // The tips dialog keeps appearing until is_show_follow_cattle_tips is set; this
                // class never sets it.
                if (!PrefsUtils.getBoolean("is_show_follow_cattle_tips")) {
                    FollowCattleTipsDialog.show(getSupportFragmentManager());
                }
                Fragment findFragment = getSupportFragmentManager().findFragmentByTag(TAB_FOLLOW_ORDER_TAG);
                if (findFragment instanceof FindFragment) {
                    FindFragment fragment = (FindFragment) findFragment;
                    fragment.onResume();
                }
                EventLogger.logEvent("发现页");
                break;

            case TAB_MINE_TAG:
                // Clears the dot that showUnreadBadge showed, using the same index 4.
                if (mineUnread) {
                    ImageView unreadIcon = mTabHost.getTabWidget().getChildAt(4).findViewById(R.id.iv_unread);
                    unreadIcon.setVisibility(View.GONE);
                    mineUnread = false;
                }
                Fragment mineFragment = getSupportFragmentManager().findFragmentByTag(TAB_MINE_TAG);
                if (mineFragment instanceof MineFragment) {
                    MineFragment fragment = (MineFragment) mineFragment;
                    fragment.scrollToTop();
                    fragment.onResume();
                }
                EventLogger.logEvent("个人页");
                break;

            default:
                break;
        }
        UmengEventTracker.logEventWithParam(this, "index_tab_click", "tabId", tabId);
        ActionManager.getInstance().reportConversionWithIncrement("rr_tab_count_click", tabId, true);
    }


    /**
     * The order matters: tabs must exist before handleIntent switches to one of them, and the
     * indulge rule is loaded before the state refresh that uses it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTabs();
        mvpPresenter.ping();
        mvpPresenter.loadTasks();
        checkVersionUpdate();
        FollowRateManager.getInstance().fetchFollowRates();
        initSdks();
        handleIntent(getIntent());
        mvpPresenter.loadIndulgeRule();
        mvpPresenter.refreshIndulgeState();
    }

    /**
     * Builds the Dagger component with MainModule bound to this view and injects mvpPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MainComponentImpl.builder().appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent loginStatusChangeEvent) {
        // The remote config is reloaded first. A login then also loads the home alert (when
        // trading is shown), reloads the config once more and refreshes coupons.
        AppConfigManager.getInstance().loadRemoteConfig();
        if (AppConfigManager.getInstance().isShowTrade()) {
            if (loginStatusChangeEvent.isLoggedIn()) {
                mPresenter.loadHomeAlert();
            }
        }
        if (loginStatusChangeEvent.isLoggedIn()) {
            AppConfigManager.getInstance().loadRemoteConfig();
            UserManager.getInstance().refreshCoupons();
        } else {
            // A user on the trade tab goes home. The trade fragment is dropped while its tab stays,
            // so the tab builds it afresh (with its logged-out sign-in button) when next opened.
            if (TAB_TRANSACTION_TAG.equals(mTabHost.getCurrentTabTag())) {
                mTabHost.setCurrentTab(0);
            }
            Fragment tradeFragment = getSupportFragmentManager().findFragmentByTag(TAB_TRANSACTION_TAG);
            if (tradeFragment != null) {
                // The commit is asynchronous, so the removal lands after the tab switch above has
                // been queued.
                getSupportFragmentManager().beginTransaction().remove(tradeFragment).commit();
            }
        }
    }

    /**
     * killMyself, launchActivity and the loading hooks just forward to the default methods of
     * MainContract.View.
     */
    @Override
    public void killMyself() {
        MainContract.View.super.killMyself();
    }

    @Override
    public void launchActivity(Intent intent) {
        MainContract.View.super.launchActivity(intent);
    }

    @Override
    public void hideLoading() {
        MainContract.View.super.hideLoading();
    }

    /**
     * Messages from the presenter are not displayed on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        MainContract.View.super.showLoading();
    }

    /**
     * Static entry point the OAID callback uses to ask for the phone permission; the flag is
     * handed to onPhonePermissionResult, which does not read it.
     */
    public static void requestPhonePermission(MainActivity mainActivity, boolean show) {
        mainActivity.requestReadPhoneState(show);
    }
}
