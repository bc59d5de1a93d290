/*
 * Home tab screen. Dagger supplies the presenter, with this fragment as its view. The presenter
 * pushes each section's list through the show methods into one adapter behind a single vertical
 * list. Reloads happen on resume, on pull-to-refresh and on a login change, and each one first
 * restarts the page-load timer under ALL_DATA_KEY, which onDataLoaded closes. A floating recharge
 * image is inflated from a stub on first need. The main-thread EventBus handlers refresh parts of
 * the adapter or that image, and scroll depth is reported once per milestone for the life of the
 * fragment.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.smart.trading.R;
import com.smart.trading.analyse.PageLoadTimer;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FloatImgBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.di.component.DaggerHomeComponent;
import com.smart.dntz.manager.ActionManager;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.FloatImgManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.HomePresenter;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.adapter.HomeAdapter;
import com.smart.dntz.ui.dialog.NewUserCouponDialog;

import com.smart.trading.analyse.ScrollMilestones;

import app.contract.ContactContract;
import app.di.ContactModule;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.event.LoginStatusChangeEvent;
import com.smart.dntz.event.UserInfoUpdateEvent;

import com.smart.dntz.event.GainSquareChangeEvent;
import com.smart.dntz.event.NewMessageEvent;
import com.smart.dntz.event.ShowTradeChangeEvent;
import com.smart.dntz.event.ThreeNewRegisterCouponUpdateEvent;
import com.smart.dntz.event.UserCouponDialogDismissEvent;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements ContactContract.HomeView {

    private static final String TAG = "HomeFragment";
    private static final String ALL_DATA_KEY = "all_data";

    /**
     * Flags live as long as this fragment instance, and resetDataState does not clear them, so
     * each depth is reported at most once however many refreshes happen.
     */
    private ScrollMilestones scrollMilestones = new ScrollMilestones();

    @BindView(R.id.refresh_layout) public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)  public RecyclerView mRecyclerView;
    @BindView(R.id.stub_recharge_popup) public ViewStub mRechargePopupStub;
    /**
     * Filled by injectHome in setupFragmentComponent, and every reload in this class goes through
     * this field.
     */
    @Inject                        public HomePresenter presenter;

    private HomeAdapter adapter;
    /**
     * Stays null until refreshRechargeBanner inflates the stub. Callers test it for null to tell
     * whether that inflation has happened yet.
     */
    private ImageView rechargeImage;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent.builder().appComponent(appComponent)
                .contactModule(new ContactModule(this))
                .build().injectHome(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) { initViews(); }

    /**
     * Started under ALL_DATA_KEY by resetDataState and marked done in onDataLoaded, so each
     * measured span runs from a reload request to the presenter's completion callback.
     */
    private final PageLoadTimer analyticsTracker = new PageLoadTimer("home", "native");

    // ─── 初始化 ───────────────────────────────────────────────

    private void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before refreshItems and before any show method or event handler
        // runs, because they all call it without a null check.
        adapter = new HomeAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.refreshItems();
        // First call decides whether the stub is inflated at all. While trading is hidden, it
        // stays uninflated and rechargeImage stays null.
        refreshRechargeBanner();
        if (mRefreshLayout != null) mRefreshLayout.setOnRefreshListener(this::onRefresh);

        // 按列表滑动深度（25/50/75/100%）各上报一次
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollY = recyclerView.computeVerticalScrollOffset();
                // Scrollable distance is content range minus visible extent. For example, range
                // 3000 and extent 1000 give 2000, and an offset of 1000 then gives depth 0.5.
                int totalScrollHeight = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
                // When content fits on screen, the distance is 0, so no depth is computed or
                // reported, and the division below never divides by zero.
                if (totalScrollHeight > 0) {
                    float depth = (float) scrollY / totalScrollHeight;
                    // The checks are independent, so a single large fling from the top to depth
                    // 0.8 reports 25, 50 and 75 in the same callback.
                    if (depth >= 0.25f && !scrollMilestones.reached25) {
                        ActionManager.getInstance().reportConversionWithIncrement("rr_home_scroll_slide", "25", false);
                        scrollMilestones.reached25 = true;
                    }
                    if (depth >= 0.50f && !scrollMilestones.reached50) {
                        ActionManager.getInstance().reportConversionWithIncrement("rr_home_scroll_slide", "50", false);
                        scrollMilestones.reached50 = true;
                    }
                    if (depth >= 0.75f && !scrollMilestones.reached75) {
                        ActionManager.getInstance().reportConversionWithIncrement("rr_home_scroll_slide", "75", false);
                        scrollMilestones.reached75 = true;
                    }
                    // Depth reaches 1.0 only when the offset equals the full scrollable distance,
                    // that is, at the very bottom of the list.
                    if (depth >= 1.0f && !scrollMilestones.reached100) {
                        ActionManager.getInstance().reportConversionWithIncrement("rr_home_scroll_slide", "100", false);
                        scrollMilestones.reached100 = true;
                    }
                }
            }
        });
    }

    private void finishRefresh() { if (mRefreshLayout != null) mRefreshLayout.finishRefresh(); }

    private void onRefresh(RefreshLayout refreshLayout) {
        resetDataState();
        presenter.refresh();
        // The spinner closes after a fixed one second whether or not the data has arrived yet. The
        // Handler is bound to the thread running this refresh callback.
        new Handler().postDelayed(this::finishRefresh, 1000);
        ActionManager.getInstance().reportConversion("rr_home_pull_refresh");
    }

    private void onNoLoginBannerClick(View view) {
        // Hiding the image here pairs with onUserCouponDialogDismissEvent, which shows it again if
        // the user is still logged out.
        NewUserCouponDialog.show(null, getChildFragmentManager());
        rechargeImage.setVisibility(View.GONE);
        UmengEventTracker.logEvent(getContext(), "index_no_login_banner_click");
    }

    private void onRegisterBannerClick(View view) {
        RechargeActivity.launchRechargeActivity();
        UmengEventTracker.logEvent(getContext(), "index_register_banner_click");
    }

    private void refreshRechargeBanner() {
        if (rechargeImage != null) rechargeImage.setVisibility(View.GONE);
        // With trading hidden, the method returns before any inflation, so the stub is never
        // inflated in that state.
        if (!AppConfigManager.getInstance().isShowTrade()) {
            if (rechargeImage != null) rechargeImage.setVisibility(View.GONE);
            return;
        }
        // A ViewStub can be inflated only once, so the null check limits inflation to the first
        // call and later calls reuse the found image view.
        if (rechargeImage == null) {
            View inflate = mRechargePopupStub.inflate();
            rechargeImage = inflate.findViewById(R.id.iv_recharge);
        }
        rechargeImage.setVisibility(View.GONE);
        FloatImgBean floatImg = FloatImgManager.getInstance().getFloatImg();
        if (floatImg == null) return;
        // Logged-out branch: it loads the home-page image with a bundled fallback and sets a click
        // that opens the coupon dialog, but it leaves the view hidden. It becomes visible only
        // through onUserCouponDialogDismissEvent.
        if (!UserManager.getInstance().isLoggedIn()) {
            Glide.with(getContext()).load(floatImg.getHomePage()).error(R.mipmap.img_recharge_popup).into(rechargeImage);
            rechargeImage.setOnClickListener(this::onNoLoginBannerClick);
        } else if (!UserManager.getInstance().getUser().isFirstPay() && !TextUtils.isEmpty(floatImg.getHomeLoginPage())) {
            rechargeImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(floatImg.getHomeLoginPage()).into(rechargeImage);
            rechargeImage.setOnClickListener(this::onRegisterBannerClick);
        } else {
            rechargeImage.setVisibility(View.GONE);
        }
    }

    private void refreshMessages() { adapter.updateTopHolder(); }
    private void resetDataState() { analyticsTracker.start(ALL_DATA_KEY); }

    // ─── View 接口 ────────────────────────────────────────────

    @Override public void showBanners(List<BannerBean> list) { adapter.setBanners(list); }
    /**
     * Each show method hands one section's list from the presenter to the adapter, which decides
     * how that section is redrawn.
     */
    @Override public void showMenus(List<HomeMenuBean> list) { adapter.setMenus(list); }
    @Override public void showNews(List<NewsBean> list) { adapter.setNews(list); }
    @Override public void showMessages(List<MessageBean> list) { adapter.setMessages(list); }
    @Override public void showProfitNotices(List<ProfitNoticeBean> list) { adapter.setProfitNotices(list); }
    @Override public void showExpertAnalyses(List<ExpertAnalysisBean> list) { adapter.setExpertAnalyses(list); }
    @Override public void showCommodities(List<CommodityPriceBean> list) { adapter.setCommodities(list); }
    @Override public void showFollowOrders(List<FollowOrderBean> list) { adapter.setFollowOrders(list); }
    @Override public void showHomeMalls(List<HomeMallBean> list) { adapter.setHomeMalls(list); }
    @Override
    public void onDataLoaded() {
        // Closes the timing begun by resetDataState under the same key, with true passed as the
        // result flag.
        analyticsTracker.markResourceDone(ALL_DATA_KEY, true);
        ActionManager.getInstance().reportConversion("rr_home_loaded_event");
    }

    @Override
    public void setData(@Nullable Object data) {}

    @Override
    public void showMessage(@NonNull String message) {}

    // ─── EventBus ─────────────────────────────────────────────

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
        // Follows the same reload sequence as onResume and onRefresh, then updates the
        // login-dependent top area.
        resetDataState();
        presenter.refresh();
        adapter.updateTopLoginState();
        // The banner is redrawn only if it was already inflated, so a login change alone never
        // inflates the stub.
        if (rechargeImage != null) refreshRechargeBanner();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent event) { refreshMessages(); }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one. This relies on initData having already
        // created the adapter.
        resetDataState();
        presenter.refresh();
        adapter.updateTopHolder();
        refreshRechargeBanner();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowGainSquareChangeEvent(GainSquareChangeEvent event) { adapter.refreshItems(); }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTradeChangeEvent(ShowTradeChangeEvent event) { refreshRechargeBanner(); }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThreeNewRegisterCouponUpdateEvent(ThreeNewRegisterCouponUpdateEvent event) { adapter.refresh(); }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserCouponDialogDismissEvent(UserCouponDialogDismissEvent event) {
        // The image is shown again only for a logged-out user and only once it exists. A logged-in
        // user never gets it back from this event.
        if (!UserManager.getInstance().isLoggedIn() && rechargeImage != null) {
            rechargeImage.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        adapter.updateTopLoginState();
    }
}
