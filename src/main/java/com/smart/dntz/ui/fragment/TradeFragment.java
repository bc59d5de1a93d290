/*
 * Switches between a trade pager and a signed-out panel, based on UserManager's login state.
 * initData wires the pager to a MagicIndicator strip using the title array from resources, then
 * calls showLoginState. showLoginState runs again on every LoginStatusChangeEvent, and when the
 * user is signed out it asks the presenter for pictures. showAccountOptions fills the panel from a
 * list of URLs. HoldPositionTask polls between onResume and onPause, and a sticky TabChangeEvent
 * selects a page.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.contract.AccountInfoContract;
import app.di.TradeModule;

import cn.calmebex.base.widget.magicindicator.PagerTitleViewFactory;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.di.component.TradeComponent;
import com.smart.dntz.event.LoginStatusChangeEvent;
import com.smart.dntz.event.TabChangeEvent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.TradePresenter;
import com.smart.dntz.task.HoldPositionTask;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.adapter.InformationPagerAdapter;
import com.smart.trading.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The trade tab: positions, pending orders and order history for a signed-in user; the server's
 * pictures and a sign-in button otherwise. Positions are polled while the tab is shown.
 */
public class TradeFragment extends BaseFragment<TradePresenter> implements AccountInfoContract.AccountInfoView,
        InformationPagerAdapter.InformationPagerAdapterListener {

    /**
     * Injected by TradeComponent in setupFragmentComponent; used here only to load the signed-out
     * pictures.
     */
    @Inject
    TradePresenter tradePresenter;

    /**
     * Started only in onResume and stopped in every onPause.
     */
    @Inject
    HoldPositionTask pollingTask;

    private ViewPager mViewPager;
    private View mPagesLayout;
    private View mUnloginLayout;
    private LinearLayout mUnloginPicsLayout;
    /**
     * Set once in initData; passed to the pager adapter, it sets the indicator's title count and
     * the valid TabChangeEvent range.
     */
    private List<String> titles;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        TradeComponent.builder()
                .appComponent(appComponent)
                .module(new TradeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trade, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are found in the fragment_trade layout returned by initView.
        View root = getView();
        mPagesLayout = root.findViewById(R.id.layout_trade_pages);
        mUnloginLayout = root.findViewById(R.id.layout_unlogin);
        mUnloginPicsLayout = root.findViewById(R.id.ll_unlogin_pics);
        root.findViewById(R.id.btn_login).setOnClickListener(v -> LoginActivity.navigateToLogin("交易"));

        titles = Arrays.asList(getResources().getStringArray(R.array.trade_titles));
        // Kept both in the field, for TabChangeEvent, and in an effectively final local that the
        // title click lambdas capture.
        ViewPager viewPager = mViewPager = root.findViewById(R.id.vp_trade);
        viewPager.setAdapter(new InformationPagerAdapter(getChildFragmentManager(), this, titles));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode lays the titles out to share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = PagerTitleViewFactory.create(context, titles.get(index));
                // Tapping a title selects the page of the same index, so titles and pager pages
                // must stay in one order.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new LinePagerIndicator(context);
            }
        });
        MagicIndicator magicIndicator = root.findViewById(R.id.magic_indicator);
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator following the pager's swipes and selection.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Called last so the views found above exist before their visibility is set.
        showLoginState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when signed out or hidden; a later login does not start polling until the next
        // onResume.
        if (UserManager.getInstance().isLoggedIn() && isVisible()) {
            pollingTask.startPolling();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs whether or not polling was started, so stopPolling must tolerate being called when
        // idle.
        pollingTask.stopPolling();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
        // On logout MainActivity removes this fragment during the same post; EventBus still calls
        // the removed fragment then.
        if (!isAdded()) {
            return;
        }
        showLoginState();
    }

    /** A placed order opens positions (0), a hang order pending orders (1); -1 keeps the page. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTabChangeEvent(TabChangeEvent event) {
        // The sticky event is removed on delivery, so it selects a page once and is not replayed
        // to a later registration.
        EventBus.getDefault().removeStickyEvent(event);
        // Indices outside the title list are ignored; with three titles, 2 selects the third page
        // and 3 does nothing.
        if (event.getTab() >= 0 && event.getTab() < titles.size()) {
            mViewPager.setCurrentItem(event.getTab());
        }
    }

    private void showLoginState() {
        boolean loggedIn = UserManager.getInstance().isLoggedIn();
        mPagesLayout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        mUnloginLayout.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        // Only the signed-out state needs the pictures, so a signed-in user triggers no request.
        if (!loggedIn) {
            tradePresenter.loadUnloginPics();
        }
    }

    @Override
    public void showAccountOptions(List<String> options) {
        // Old pictures are removed first, so each call replaces the list; null leaves the panel
        // empty.
        mUnloginPicsLayout.removeAllViews();
        if (options == null) {
            return;
        }
        for (String url : options) {
            ImageView imageView = new ImageView(getContext());
            // With full width and wrapped height, adjustViewBounds lets each picture keep its
            // aspect ratio.
            imageView.setAdjustViewBounds(true);
            mUnloginPicsLayout.addView(imageView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Glide.with(this).load(url).into(imageView);
        }
    }

    @Override
    public Fragment getFragment(int position) {
        // A new fragment is built on each call; position 0 gives orders, 1 pending orders, and any
        // other position the fund page.
        switch (position) {
            case 0:
                return new MineOrderFragment();
            case 1:
                return new MinePendingOrderFragment();
            default:
                return new FundFragment();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }
}
