/*
 * Shows a screen with a title, a tab strip and a ViewPager of record pages, opened by route path.
 * initData reads the tab titles from a string array and hands them to InformationPagerAdapter,
 * with this activity as the provider that the adapter asks for pages through getFragment. A
 * CommonNavigator takes its tab count and labels from the same titles list. ViewPagerHelper ties
 * the strip to the pager so swipes move the underline, and tapping a tab sets the pager's current
 * item. The back arrow finishes the activity.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.widget.magicindicator.PagerTitleViewFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.ui.adapter.InformationPagerAdapter;
import com.smart.dntz.ui.fragment.FlowRecordFragment;
import com.smart.dntz.ui.fragment.HourlyDataFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Registered under the same path that startRecord builds, so the two strings must change together.
 */
@Route(extras = 1, path = "/account/capital/record")
public class FlowRecordActivity extends BaseActivity implements InformationPagerAdapter.InformationPagerAdapterListener {
    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    /**
     * Tab labels from R.array.flow_record_titles, assigned in initData and read by the navigator
     * adapter's getCount and getTitleView, so it must be set before setNavigator asks for tabs.
     */
    private List<String> titles;

    /**
     * Opens this screen through the router rather than an Intent, so the caller needs no Context.
     */
    public static void startRecord() {
        ARouter.getInstance().build("/account/capital/record").navigation();
    }

    /**
     * Switches the status bar to its light style and returns the layout resource id for this
     * screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_flow_record;
    }

    /**
     * Left empty: this screen has no injected presenter or dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Supplies the page for a pager position: 0 gives recharge records, 1 gives withdrawal
     * records, and any other index falls back to an HourlyDataFragment. A new fragment is built on
     * every call.
     */
    @Override
    public Fragment getFragment(int position) {
        switch (position)  {
            case 0:
                return FlowRecordFragment.newInstance("type_recharge");
            case 1:
                return FlowRecordFragment.newInstance("type_withdraw");

            default:
                return new HourlyDataFragment();
        }
    }

    /**
     * Only the back arrow is bound to this handler; it closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(getString(R.string.recharge_withdrawal_record));

        String[] titleArray = getResources().getStringArray(R.array.flow_record_titles);
        // Arrays.asList gives a fixed-size list backed by the array, so titles cannot later be
        // added to or removed from.
        titles = Arrays.asList(titleArray);
        // The same titles list goes to the pager adapter and to the navigator below, keeping the
        // labels and the pages in one place.
        InformationPagerAdapter pagerAdapter = new InformationPagerAdapter(getSupportFragmentManager(), this,  titles);
        mViewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws the underline under the selected tab in color_EB5455, offset 3dp from the
                // bottom, 32dp wide and 3dp high.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.color_EB5455));
                indicator.setLineWidth(DensityUtils.dp2px(32));
                indicator.setLineHeight(DensityUtils.dp2px(3));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each label is built from its title; the click handler captures index, so tapping
                // tab i moves to page i.
                SimplePagerTitleView simplePagerTitleView = PagerTitleViewFactory.create(context, titles.get(index));
                simplePagerTitleView.setOnClickListener(view -> {
                    //显示选定的TAB
                    selectPage(index, view);
                });
                return simplePagerTitleView;
            }
        });
        // Adjust mode spreads the tabs across the strip's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);

        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the underline
        // follows swipes as well as taps.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Moves the pager to the tapped tab; the ViewPagerHelper binding then updates the indicator.
     * clickView is not read.
     */
    private void selectPage(int position, View clickView) {
        mViewPager.setCurrentItem(position);
    }
}
