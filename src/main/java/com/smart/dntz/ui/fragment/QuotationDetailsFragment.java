/*
 * Portrait quotation details screen built on BaseQuotationDetailFragment. It supplies the chart
 * periods to offer, creates the K-line chart fragment and configures the time-line chart. Chart
 * limit and touch events go to the base class's chart callback, while strategy and action events
 * come back to this fragment. placeOrder opens a guide or help web page, chosen by app
 * configuration.
 */
package com.smart.dntz.ui.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.chart.ui.KChartFragment;
import cn.calmebex.chart.ui.KChartIndexFragment;
import cn.calmebex.chart.ui.TLineChartFragment;

import com.smart.dntz.constant.LineType;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;

import java.util.List;

import cn.calmebex.chart.listener.StrategyClickListener;

/**
 * 行情 详情页面
 */
public class QuotationDetailsFragment extends BaseQuotationDetailFragment implements StrategyClickListener {

    /**
     * Clears the list first, so a repeated call does not append a second set. A single contract
     * gets eight periods, including MIN1, MIN30, HOUR1 and HOUR4. Otherwise five are offered, with
     * MIN60 as the only hourly period.
     */
    @Override
    public void setupLineTypes(List<LineType> lineTypes) {
        lineTypes.clear();
        if(isSingleContract){
            lineTypes.add(LineType.T_LINE);
            lineTypes.add(LineType.MIN1);
            lineTypes.add(LineType.MIN5);
            lineTypes.add(LineType.MIN15);
            lineTypes.add(LineType.MIN30);
            lineTypes.add(LineType.HOUR1);
            lineTypes.add(LineType.HOUR4);
            lineTypes.add(LineType.DAY1);
        }else{
            lineTypes.add(LineType.T_LINE);
            lineTypes.add(LineType.MIN5);
            lineTypes.add(LineType.MIN15);
            lineTypes.add(LineType.MIN60);
            lineTypes.add(LineType.DAY1);
        }
    }

    @Override
    public KChartFragment createKLineFragment() {
        // The K-line fragment reports limit events to the base chart callback and strategy clicks
        // to this fragment.
        KChartIndexFragment fragment = KChartIndexFragment.newInstance();
        fragment.setLimitListener(getChartCallback());
        fragment.setStrategyListener(this);
        return fragment;
    }

    @Override
    public void configureTLineChart(TLineChartFragment tLineChartFragment) {
        tLineChartFragment.setTouchListener(getChartCallback());
        tLineChartFragment.setActionListener(this);
    }

    @Override
    public void placeOrder() {
        // Opens the beginner guide URL when the configuration shows trading, and the help URL
        // otherwise. The tap is then logged.
        AgentWebActivity.start(AppConfigManager.getInstance().isShowTrade()? ServerConfig.UrlPaths.beginnerGuideUrl : ServerConfig.UrlPaths.helpUrl,
                null);
        UmengEventTracker.logEvent(getContext(), "detail_earn_guide_click");
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

}
