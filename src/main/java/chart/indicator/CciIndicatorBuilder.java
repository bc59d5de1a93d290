/*
 * Builds the CCI chart data: a CCI calculator runs over the K-line list with the CCI_N period. Its
 * single series becomes one unhighlighted line over transparent bars made from the provider's bar
 * entries.
 */
package chart.indicator;

import android.content.Context;

import cn.calmebex.chart.enums.EIndexParam;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * CCI指标
 */

public class CciIndicatorBuilder extends BaseIndicatorBuilder {

    public CciIndicatorBuilder(Context mContext, DataProvider provider) {
        super(mContext, provider);
    }

    @Override
    public CombinedData build() {
        int n = getIndexValue(EIndexParam.CCI_N);
        CciCalculator calculator = new CciCalculator(getKLineList(), n);
        CciCalculator lineData = calculator.calculate();
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(createLineDataSet("CCI", lineData.getCciList(), getLineColor(0), false));
        LineData lineDatas = new LineData(getDateLabels(), dataSets);
        CombinedData combinedData = new CombinedData(getDateLabels());
        // The transparent bars keep the provider's bar entries in the chart without drawing them,
        // so only the CCI line is visible.
        combinedData.setData(createBarData(null, dataProvider.getBarEntries(), true));
        combinedData.setData(lineDatas);
        return combinedData;
    }
}
