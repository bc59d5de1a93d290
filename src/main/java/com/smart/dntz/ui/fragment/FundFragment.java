/*
 * Shows a user-fund widget above a tab bar and pager of record and trade pages. Titles come from a
 * string array and drive both the pager adapter and the tab navigator. ClipPagerTitleView tabs sit
 * over a tall rounded indicator, and tapping a tab switches the page. This fragment uses no
 * injection and no incoming data.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.ui.adapter.InformationPagerAdapter;
import com.smart.dntz.widge.UserFundView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import cn.calmebex.base.utils.DensityUtils;

public class FundFragment extends BaseFragment implements InformationPagerAdapter.InformationPagerAdapterListener {

    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.view_user_fund)
    public UserFundView mUserFundView;

    private List<String> titles;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fund, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The array length sets the page count; positions 0 and 1 get dedicated fragments and any
        // other position gets FastTradeFragment.
        final String[] fundTitleArr = getResources().getStringArray(R.array.mine_fund_titles);
        titles = Arrays.asList(fundTitleArr);
        InformationPagerAdapter adapter = new InformationPagerAdapter(getChildFragmentManager(), this,
                titles);
        mViewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // A 36dp line with a 4dp radius is drawn as a rounded block, not a thin underline.
                linePagerIndicator.setLineHeight(DensityUtils.dp2px(36.0F));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 4.0));
                linePagerIndicator.setColors(getResources().getColor(R.color.color_EB5455));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextColor(getResources().getColor(R.color.color_666666));
                // Each title blends from the grey text color to white as its tab becomes selected,
                // following the pager scroll.
                titleView.setClipColor(Color.WHITE);
                // The size passed is a pixel value converted from 12dp.
                titleView.setTextSize(UIUtil.dip2px(context, 12.0));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        commonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

    }

    /**
     * Left empty: this fragment has no injected members.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The default branch covers every position other than 0 and 1, so no position returns null.
     */
    @Override
    public Fragment getFragment(int position) {
        switch (position) {
            case 0:
                return new TradeOrderRecordFragment();
            case 1:
                return new HangOrderRecordFragment();
            default:
                return new FastTradeFragment();
        }
    }
}
