/*
 * News tab with swipeable pages under a title strip. In initData, the trade switch picks one of
 * two title arrays. The pager adapter then builds each page by calling getFragment on this
 * fragment, which reads the switch again to choose the page content. A MagicIndicator navigator
 * makes one tappable title per entry plus an underline indicator, and ViewPagerHelper keeps the
 * strip and the pager on the same page.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.constant.NewsType;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.ui.adapter.InformationPagerAdapter;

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

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.widget.magicindicator.TitleViewFactory;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 资讯 Tab：标题与页面随交易开关切换
 */
public class InformationFragment extends BaseFragment
        implements InformationPagerAdapter.InformationPagerAdapterListener {

    @BindView(R.id.magic_indicator) public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)      public ViewPager mViewPager;

    /**
     * The titles fix the page count for both the pager adapter and the navigator, so the two
     * always show the same number of entries.
     */
    private List<String> titles;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) { }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_information, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arrays.asList wraps the resource array in a fixed-size list, so the title set cannot
        // change after this point.
        titles = Arrays.asList(AppConfigManager.getInstance().isShowTrade()
                ? getResources().getStringArray(R.array.trade_information_titles)
                : getResources().getStringArray(R.array.close_trade_information_titles));
        // The adapter builds pages through getFragment on this fragment, so getFragment must follow the
        // same trade switch that selected the title array.
        InformationPagerAdapter adapter = new InformationPagerAdapter(getChildFragmentManager(), this, titles);
        mViewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Counting from the same list as the pager keeps titles and pages aligned one to
                // one.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = TitleViewFactory.create(context, titles.get(index));
                // The index is captured per title, so tapping the title at index 2 switches the
                // pager to page 2.
                titleView.setOnClickListener(view -> { mViewPager.setCurrentItem(index);});
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                // The underline is 32dp wide and 3dp tall, lifted 3dp from the strip's bottom
                // edge.
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 3));
                linePagerIndicator.setColors(getResources().getColor(R.color.color_EB5455));
                linePagerIndicator.setLineWidth(DensityUtils.dp(32));
                linePagerIndicator.setLineHeight(DensityUtils.dp(3));
                return linePagerIndicator;
            }
        });
        // With adjust mode on, the titles share the strip width rather than scrolling.
        commonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection changes to the strip, so the indicator
        // follows swipes as well as taps.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public void setData(@Nullable Object data) {}

    @Override
    public Fragment getFragment(int position) {
        // The switch is read at call time, not when the titles were chosen. With trading on,
        // positions 0 to 2 are news pages, 3 is financial data, and 4 or above is the hourly data
        // page.
        if (AppConfigManager.getInstance().isShowTrade()) {
            switch (position) {
                case 0:
                    return NewsFragment.newInstance(NewsType.GC);
                case 1:
                    return NewsFragment.newInstance(NewsType.FUT);
                case 2:
                    return NewsFragment.newInstance(NewsType.GLOBAL);
                case 3:
                    return new FinDataFragment();
                default:
                    return new HourlyDataFragment();
            }
        }
        // With trading off, positions 0 to 3 are news pages, and any other position falls back to
        // the same news type as position 0.
        switch (position) {
            case 0:
                return NewsFragment.newInstance(NewsType.NETWORK);
            case 1:
                return NewsFragment.newInstance(NewsType.BIZ);
            case 2:
                return NewsFragment.newInstance(NewsType.COMMNICATION);
            case 3:
                return NewsFragment.newInstance(NewsType.TECH);
            default:
                return NewsFragment.newInstance(NewsType.NETWORK);
        }
    }
}
