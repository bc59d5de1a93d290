/*
 * Shows a month calendar above a two-tab pager of financial data and events, and keeps both pages
 * on the selected date. initData scrolls to today, registers this fragment for date and month
 * changes, builds the pager from a string array of titles, and links a MagicIndicator tab bar to
 * it. The pager adapter receives this fragment as its listener and obtains pages from getFragment,
 * which stores the first two so onCalendarSelect can push each new selection to them as a yyyyMMdd
 * string. The month header follows onMonthChange, and the today icon scrolls the calendar back to
 * the current date.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.ui.adapter.InformationPagerAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.widget.magicindicator.PagerTitleFactory;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FinancialCalendarFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, InformationPagerAdapter.InformationPagerAdapterListener {

    private List<String> tabTitles;
    /**
     * The page at position 1, updated on date selection. It stays null until getFragment creates
     * it.
     */
    private FinancialEventFragment monthFragment;
    /**
     * The page at position 0, updated on date selection. It stays null until getFragment creates
     * it.
     */
    private FinancialDataFragment dayFragment;

    @BindView(R.id.tv_month_date)
    public TextView mMonthDateTv;
    @BindView(R.id.iv_current_date)
    public ImageView mCurrentDateIv;
    @BindView(R.id.calendar_view)
    public CalendarView mCalendarView;
    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_financial_calendar, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCalendarView.scrollToCurrent();
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        // The header starts from the current year and month here; later months arrive through
        // onMonthChange.
        mMonthDateTv.setText(getString(R.string.year_month, mCalendarView.getCurYear(), mCalendarView.getCurMonth()));

        // This array fixes the tab count and titles. getCount and getTitleView read it, and
        // getFragment maps its positions 0 and 1 to the two stored pages.
        tabTitles = Arrays.asList(getResources().getStringArray(R.array.financial_calendar_titles));

        InformationPagerAdapter pagerAdapter = new InformationPagerAdapter(getChildFragmentManager(), this, tabTitles);
        mViewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView titleView = PagerTitleFactory.createNormalTitle(context, tabTitles.get(index));
                // Tapping a title only switches the pager page. Each lambda captures its own
                // index.
                titleView.setOnClickListener((view) -> selectPage(index, view));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 4.0));
                indicator.setColors(getResources().getColor(R.color.color_EB5455));
                indicator.setLineWidth(DensityUtils.dp2px(32.0F));
                indicator.setLineHeight(DensityUtils.dp2px(3.0F));
                return indicator;
            }

            private void selectPage(int index, View view) {
                mViewPager.setCurrentItem(index);
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        // Adjust mode splits the indicator's width among the titles instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(commonNavigator);


        // Ties pager scrolling and page changes to the indicator so the highlighted tab follows
        // swipes. Title taps drive the other direction through selectPage.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Both pages receive the same yyyyMMdd string. Either one may still be null if the pager
        // has not created it yet, and the isClick flag is ignored.
        if (dayFragment != null) {
            dayFragment.setDate(formatDate(calendar));
        }

        if (monthFragment != null) {
            monthFragment.setDate(formatDate(calendar));
        }
    }

    @Override
    public Fragment getFragment(int position) {
        // Only positions 0 and 1 are stored for date updates; any other position gets a data
        // fragment that onCalendarSelect never updates.
        switch (position) {
            case 0:
                // Each page starts with the calendar's current selection, so a page created later
                // still gets the latest date.
                dayFragment = FinancialDataFragment.newInstance(formatDate(mCalendarView.getSelectedCalendar()));
                return dayFragment;
            case 1:
                monthFragment = FinancialEventFragment.newInstance(formatDate(mCalendarView.getSelectedCalendar()));
                return monthFragment;

            default:
                return FinancialDataFragment.newInstance(formatDate(mCalendarView.getSelectedCalendar()));
        }

    }

    private String formatDate(Calendar calendar) {
        // Formats the calendar's millis in the device's default time zone as a four-digit year,
        // then a two-digit month and day, with no separators.
        return DateFormat.format("yyyyMMdd", calendar.getTimeInMillis()).toString();
    }

    @Override
    public void onMonthChange(int year, int month) {
        // The year and month from the callback are passed straight into the year_month string
        // resource.
        mMonthDateTv.setText(getString(R.string.year_month, year, month));
    }

    @OnClick(R.id.iv_current_date)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_current_date) {
            // The true argument makes the calendar scroll with animation, unlike the plain call in
            // initData.
            mCalendarView.scrollToCurrent(true);
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void setData(@Nullable Object object) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
