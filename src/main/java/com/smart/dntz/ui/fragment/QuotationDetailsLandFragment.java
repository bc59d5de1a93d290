/*
 * Landscape version of the quotation details screen. It offers the same chart periods as the
 * portrait screen, but uses an index-tab K-line fragment whose tab clicks have no effect. Unlike
 * the portrait screen, it attaches no listeners to the time-line chart.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.chart.ui.IndexTabFragment;
import cn.calmebex.chart.ui.KChartFragment;
import cn.calmebex.chart.ui.TLineChartFragment;

import com.smart.dntz.constant.LineType;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;

import java.util.List;

/**
 * 行情 详情页面, 横屏
 */
public class QuotationDetailsLandFragment extends BaseQuotationDetailFragment {

    /**
     * Clears the list first so a repeated call does not append duplicates. The branches match the
     * portrait fragment: eight periods for a single contract, five otherwise.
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
        IndexTabFragment fragment = IndexTabFragment.newInstance();
        // The tab listener is empty, so tapping a tab triggers nothing in this fragment.
        fragment.setTabClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return fragment;
    }

    /**
     * Left empty, so the time-line chart here gets neither a touch listener nor an action
     * listener.
     */
    @Override
    public void configureTLineChart(TLineChartFragment tLineChartFragment) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

}
