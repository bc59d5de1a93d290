package com.smart.dntz.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.HomeContract;
import app.di.MineModule;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.udesk.UdeskSDKManager;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.trading.R;
import com.smart.trading.analyse.AnalyseHelper;
import com.smart.trading.analyse.EventLogger;
import com.smart.trading.analyse.PageLoadTimer;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.MineMenuBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.bean.VersionBean;
import com.smart.dntz.constant.MineFunctionType;
import com.smart.dntz.constant.MineMenuType;
import com.smart.dntz.di.component.DaggerMineComponent;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.NavigationManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.manager.VersionChecker;
import com.smart.dntz.mvp.presenter.MinePresenter;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.ui.adapter.MineFunctionAdapter;
import com.smart.dntz.ui.adapter.MineMenuAdapter;
import com.smart.dntz.utils.AmountFormatUtils;
import com.smart.dntz.utils.InviteUtils;
import com.smart.dntz.widge.UserAccountView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import com.smart.dntz.event.AccountBalanceChangedEvent;
import com.smart.dntz.event.CouponsChangedEvent;
import com.smart.dntz.event.ExperienceChangedEvent;
import com.smart.dntz.event.NewMessageEvent;
import com.smart.dntz.event.ShowTradeChangeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.event.LoginStatusChangeEvent;
import com.smart.dntz.event.UserInfoUpdateEvent;

/**
 * 我的fragment
 */

public class MineFragment extends BaseFragment<MinePresenter>
        implements HomeContract.HomeView {
    private static final String TAG = "MineFragment";

    private static final String USER_INFO_KEY = "user_info";
    private static final String USER_EXPERIENCE_KEY = "user_experience";
    private static final String ACCOUNT_BALANCE_KEY = "account_balance";
    private static final String UNLOGIN_KEY = "unlogin";

    @BindView(R.id.view_status_bar)
    public View mStatusBarView;
    @BindView(R.id.iv_avatar)
    public ImageView mAvatarIv;
    @BindView(R.id.tv_nick_name)
    public TextView mNickNameTv;
    @BindView(R.id.pb_experience)
    public ProgressBar mExperiencePb;
    @BindView(R.id.tv_experience)
    public TextView mExperienceTv;
    @BindView(R.id.tv_to_level)
    public TextView mToLevelTv;
    @BindView(R.id.tv_login)
    public TextView mLoginTv;
    @BindView(R.id.view_user_account)
    public UserAccountView mUserAccountView;
    @BindView(R.id.tv_sign)
    public TextView mSignTv;
    @BindView(R.id.red_point_iv)
    public ImageView mRedPointIv;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_function)
    public RecyclerView mFunctionRv;
    @BindView(R.id.rv_menu)
    public RecyclerView mMenuRv;
    @BindView(R.id.iv_image_state)
    public ImageView mImageState;
    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;
    @BindView(R.id.const_image_state)
    public ConstraintLayout mClsImageState;

    @Inject
    public MinePresenter presenter;

    @BindView(R.id.tv_withdrawal_notice_tag)
    public TextView mWithdrawalNoticeTv;
    @BindView(R.id.rl_withdrawal_notice)
    public RelativeLayout mWithdrawalNoticeRl;

    private Drawable signDrawable;
    private MineFunctionAdapter functionAdapter;
    private MineMenuAdapter menuAdapter;
    private String currentMenuKey = "";

    private BannerBean banner;

    private final PageLoadTimer pageTracker = new PageLoadTimer("mine", "native");
    private boolean shouldTrackPage = true;



    private void initVersionCheck() {
        VersionChecker checker = new VersionChecker();
        checker.setListener(new VersionChecker.VersionCheckListener() {
            @Override
            public void onVersionAvailable(VersionBean versionBean) {
                if (null!=mPresenter){
                    mPresenter.loadVersionTitle();
                }
            }
            @Override
            public void onVersionUnavailable() {

            }
        });
        checker.checkVersion();
    }

    private void initViews() {
        StatusBarUtils.setStatusBarPadding(getContext(), mStatusBarView);
        signDrawable = getResources().getDrawable(R.mipmap.icon_sign);
        signDrawable.setBounds(0, 0, signDrawable.getMinimumWidth(), signDrawable.getMinimumHeight());

        mFunctionRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mFunctionRv.setHasFixedSize(true);
        ((androidx.recyclerview.widget.SimpleItemAnimator) mFunctionRv.getItemAnimator()).setSupportsChangeAnimations(false);
        functionAdapter = new MineFunctionAdapter(getContext(), presenter.getFunctionList());
        mFunctionRv.setAdapter(functionAdapter);

        mMenuRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mMenuRv.setHasFixedSize(true);
        ((androidx.recyclerview.widget.SimpleItemAnimator) mMenuRv.getItemAnimator()).setSupportsChangeAnimations(false);
        menuAdapter = new MineMenuAdapter(getContext());
        mMenuRv.setAdapter(menuAdapter);

        updateUserInfoView();
        updateExperienceView();
        updateTradeView();
        mUserAccountView.refreshBalance();
        mSmartRefresh.setOnRefreshListener(this::onRefresh);

        initVersionCheck();
    }

    private void finishRefresh() {
        mSmartRefresh.finishRefresh();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadMineData();

        new Handler().postDelayed(this::finishRefresh, 1000);
    }

    private void updateUnreadMessageCount() {
        int count = UdeskSDKManager.getInstance()
                .getCurrentConnectUnReadMsgCount(getContext(),
                        UdeskSDKManager.getInstance().getSdkToken(getContext()));
        if (count == 0) {
            menuAdapter.setTips(MineMenuType.ONLINE_SERVICE, "");
        } else {
            menuAdapter.setTips(MineMenuType.ONLINE_SERVICE,
                    count + "");
        }
    }

    private void updateExperienceView() {
        if (UserManager.getInstance().isLoggedIn()) {

            UserExperienceBean experience = UserManager.getInstance().getExperience();
            if (experience != null) {
                if (AppConfigManager.getInstance().isShowTrade()) {
                    mExperienceTv.setVisibility(View.VISIBLE);
                    mToLevelTv.setVisibility(View.VISIBLE);
                    mExperiencePb.setVisibility(View.VISIBLE);
                    mExperienceTv.setText(experience.getAmount() + "/" + experience.getNextLevelAmount());
                    if (experience.getLevel() < 9) {
                        mToLevelTv.setText(getString(R.string.to_level_value, experience.getNextLevel()));
                    } else {
                        mToLevelTv.setText(getString(R.string.level_value, experience.getLevel()));
                    }
                    mExperiencePb.setMax(experience.getNextLevelAmount());
                    mExperiencePb.setProgress(experience.getAmount());
                    functionAdapter.setDescribe(MineFunctionType.POINTS_MALL, AmountFormatUtils.formatWholeNumber(experience.getPoint()));
                } else {
                    mExperienceTv.setVisibility(View.GONE);
                    mToLevelTv.setVisibility(View.GONE);
                    mExperiencePb.setVisibility(View.GONE);
                    functionAdapter.setDescribe(MineFunctionType.POINTS_MALL, "");
                }
            } else {
                mExperienceTv.setVisibility(View.GONE);
                mToLevelTv.setVisibility(View.GONE);
                mExperiencePb.setVisibility(View.GONE);
                functionAdapter.setDescribe(MineFunctionType.POINTS_MALL, "");
            }
        } else {
            functionAdapter.setDescribe(MineFunctionType.POINTS_MALL, "");
        }
    }

    private void updateUserInfoView() {
        if (UserManager.getInstance().isLoggedIn()) {
            mNickNameTv.setVisibility(View.VISIBLE);
            mExperienceTv.setVisibility(View.VISIBLE);
            mToLevelTv.setVisibility(View.VISIBLE);
            mExperiencePb.setVisibility(View.VISIBLE);

            mLoginTv.setVisibility(View.GONE);
            UserBean user = UserManager.getInstance().getUser();
            Glide.with(getContext()).load(user.getProfilePhoto()).placeholder(R.mipmap.icon_avatar_default).error(R.mipmap.icon_avatar_default).circleCrop().into(mAvatarIv);
            mNickNameTv.setText(user.getNickname());

        } else {
            mNickNameTv.setVisibility(View.GONE);
            mExperienceTv.setVisibility(View.GONE);
            mToLevelTv.setVisibility(View.GONE);
            mExperiencePb.setVisibility(View.GONE);

            mLoginTv.setVisibility(View.VISIBLE);
            mAvatarIv.setImageResource(R.mipmap.icon_avatar_default);
        }
    }


    private void updateTradeView() {
        if (AppConfigManager.getInstance().isShowTrade()) {
            mUserAccountView.setVisibility(View.VISIBLE);
            mFunctionRv.setVisibility(View.VISIBLE);
            updateBannerView();
        } else {
            mUserAccountView.setVisibility(View.GONE);
            mFunctionRv.setVisibility(View.GONE);
            mImageState.setVisibility(View.GONE);
            mClsImageState.setVisibility(View.GONE);
        }

        //刷新菜单栏
        menuAdapter.setData(presenter.getMenuList(currentMenuKey));
        menuAdapter.notifyDataSetChanged();
    }


    private void trackPageShow() {
        if (!shouldTrackPage) return;
        shouldTrackPage = false;

        if (UserManager.getInstance().isLoggedIn()) {
            pageTracker.start(USER_INFO_KEY, USER_EXPERIENCE_KEY, ACCOUNT_BALANCE_KEY, "mall_phone");
        } else {
            pageTracker.start(UNLOGIN_KEY);
        }
    }

    private void updateBannerView() {
        if (!AppConfigManager.getInstance().isShowTrade() || banner == null || TextUtils.isEmpty(banner.getMainPhoto())) {
            mClsImageState.setVisibility(View.GONE);
            mImageState.setVisibility(View.GONE);
        } else {
            mClsImageState.setVisibility(View.VISIBLE);
            mImageState.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(banner.getMainPhoto()).into(mImageState);
        }
    }

    @Override
    public void showSignInState(boolean signInState) {
        mRedPointIv.setVisibility(signInState ? View.VISIBLE : View.GONE);
        if (menuAdapter != null) {
            menuAdapter.setTips(MineMenuType.MEMBERSHIP_BENEFITS, signInState ? "1" : "");
        }
    }

    @Override
    public void showTaskEnabled(boolean enabled) {
        if (enabled) {
            mSignTv.setText(getString(R.string.sign_in));
        } else {
            mSignTv.setText(getString(R.string.signed_in));
        }
    }

    @Override
    public void showBannerVisible(boolean visible) {
        functionAdapter.setLabel(MineFunctionType.TASK_CENTER, visible);}

    @Override
    public void showInviteVisible(boolean visible) {
        if(visible){
            menuAdapter.setTips(MineMenuType.MESSAGE_CENTER,  "1");
        }else{
            menuAdapter.setTips(MineMenuType.MESSAGE_CENTER,  "");
        }
    }


    public void scrollToTop() {
        mScrollView.scrollTo(0, 0);
    }

    @Override
    public void showBanner(BannerBean banner) {
        this.banner = banner;
        updateBannerView();
    }

    @Override
    public void showTaskState(String task, boolean isFinished) {
        pageTracker.markResourceDone(task, isFinished);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showConfig(String config) {
        if(TextUtils.isEmpty(config)){
            if (menuAdapter != null) {
                menuAdapter.setDescribe(MineMenuType.VERSION_UPDATE, "新版本领更多福利，点击下载更新");
            }
        }else {
            if (menuAdapter != null) {
                menuAdapter.setDescribe(MineMenuType.VERSION_UPDATE, config);
            }
        }
    }

    @Override
    public void showInviteState(InviteStateBean inviteState) {
        if (menuAdapter != null) {
            menuAdapter.setTips(MineMenuType.BE_INVITE, inviteState.getContent());
        }
    }

    @Override
    public void showSummary(String summary) {
        if (!TextUtils.isEmpty(summary)) {
            mWithdrawalNoticeRl.setVisibility(View.VISIBLE);
            final String redHtml = "<font color='#9A4108'>提现须知</font><font color='#D74141'>:</font>" + summary;
            mWithdrawalNoticeTv.setText(Html.fromHtml(redHtml));
        } else {
            mWithdrawalNoticeRl.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountBalanceUpdateEvent(AccountBalanceChangedEvent event) {
        pageTracker.markResourceDone(ACCOUNT_BALANCE_KEY, true);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
        updateUserInfoView();
        updateExperienceView();
        updateTradeView();
        shouldTrackPage = true;
        trackPageShow();
        mPresenter.loadMineData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent event) {
        updateUnreadMessageCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageShow();
        presenter.loadMineData();
        updateUnreadMessageCount();
        mUserAccountView.refreshAll();

        if (UserManager.getInstance().getUser().isHasRealName()) {
            mWithdrawalNoticeRl.setVisibility(View.GONE);
        } else {
            mWithdrawalNoticeRl.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTradeChangeEvent(ShowTradeChangeEvent event) {
        updateTradeView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateProgitInfoEvent(CouponsChangedEvent event) {
        functionAdapter.setDescribe(MineFunctionType.COUPON, getString(R.string.coupon_count, UserManager.getInstance().getCoupons().size()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserExperienceInfoUpdateEvent(ExperienceChangedEvent event) {
        updateExperienceView();
        pageTracker.markResourceDone(USER_EXPERIENCE_KEY, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        updateUserInfoView();
        pageTracker.markResourceDone(USER_INFO_KEY, true);
    }

    @OnClick(value = {R.id.tv_sign, R.id.rl_user_info, R.id.rl_level_info, R.id.tv_vip, R.id.const_image_state})
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sign) {
            if (UserManager.getInstance().isLoggedIn()) {
                NavigationManager.navigateTo(ServerConfig.UrlPaths.taskCenterUrl);
                AnalyseHelper.recordTimes("sign_in_times");
            } else {
                LoginActivity.navigateToLogin("我的-签到");
            }

            UmengEventTracker.logEvent(getContext(), "mine_head_sign_click");
        } else if (id == R.id.const_image_state || id == R.id.rl_level_info || id == R.id.tv_vip) {
            if (id == R.id.const_image_state) {
                if (banner != null && !TextUtils.isEmpty(banner.getLinkUrl())) {
                    NavigationManager.navigateTo(banner.getLinkUrl());
                }
                Map<String, String> params = new HashMap<String, String>() {
                    {
                        put("bannerId", banner == null ? "" : String.valueOf(banner.getId()));
                    }
                };
                UmengEventTracker.logEventWithParams(getContext(), "mine_walfare_ad_click", params);
                EventLogger.logEventWithParams("活动横幅", params);

            } else if (id == R.id.rl_level_info) {
                AgentWebActivity.start(ServerConfig.UrlPaths.expCenterUrl, null);
                UmengEventTracker.logEvent(getContext(), "mine_head_level_click");
            } else {
                if (UserManager.getInstance().isLoggedIn()) {
                    AgentWebActivity.start(ServerConfig.UrlPaths.expCenterUrl, null);
                } else {
                    LoginActivity.navigateToLogin("我的-等级-会员福利");
                }
                UmengEventTracker.logEvent(getContext(), "mine_head_welfare_click");
            }
        } else if (id == R.id.rl_user_info) {
            if (UserManager.getInstance().isLoggedIn()) {
                SettingsActivity.start(getContext());
                AnalyseHelper.recordTimes("user_head_times");
            } else {
                LoginActivity.navigateToLogin("我的-用户信息");
            }

            UmengEventTracker.logEvent(getContext(), "mine_head_userinfo_click");
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showSettings(String phone) {
        if (!currentMenuKey.equals(phone)) {
            currentMenuKey = phone;
            menuAdapter.setPhone(phone);
            List<MineMenuBean> newSettings = presenter.getMenuList(currentMenuKey);
            if (newSettings.size() != menuAdapter.getData().size()) {

                menuAdapter.setData(newSettings);
                menuAdapter.notifyDataSetChanged();

                if (InviteUtils.isLaxinChannel()) {
                    mPresenter.loadInviteState();
                }
            }
            updateUnreadMessageCount();
        }
    }

    @Override
    public void showUnreadCount(int count) {
    }

    @Override
    public void showEmpty() {
        showTaskEnabled(true);
        functionAdapter.setLabel(MineFunctionType.TASK_CENTER, false);
        functionAdapter.setDescribe(MineFunctionType.COUPON, "");

        pageTracker.markResourceDone(UNLOGIN_KEY, true);
    }

    @Override
    public void killMyself() {
        HomeContract.HomeView.super.killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        HomeContract.HomeView.super.launchActivity(intent);
    }

    @Override
    public void hideLoading() {
        HomeContract.HomeView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        HomeContract.HomeView.super.showLoading();
    }
}
