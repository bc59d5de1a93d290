/*
 * Builds the KDJ chart data: a KDJ calculator runs over the K-line list with KDJ_N, KDJ_LINE_1 and
 * KDJ_LINE_2. Its K, D and J series become three unhighlighted lines in color slots 0 to 2, over
 * transparent bars from the provider.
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
 * KDJ指标
 */

public class KdjIndicatorBuilder extends BaseIndicatorBuilder {
    public KdjIndicatorBuilder(Context mContext, DataProvider provider) {
        super(mContext, provider);
    }

    @Override
    public CombinedData build() {
        // The three parameters go to the constructor in the order N, LINE_1, LINE_2, and each uses
        // its enum default when no config is set.
        KdjCalculator calculator = new KdjCalculator(getKLineList(),
                getIndexValue(EIndexParam.KDJ_N),
                getIndexValue(EIndexParam.KDJ_LINE_1),
                getIndexValue(EIndexParam.KDJ_LINE_2));
        KdjCalculator kdjLineData = calculator.calculate();
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(createLineDataSet("K", kdjLineData.getKList(), getLineColor(0), false));
        dataSets.add(createLineDataSet("D", kdjLineData.getDList(), getLineColor(1), false));
        dataSets.add(createLineDataSet("J", kdjLineData.getJList(), getLineColor(2), false));
        LineData lineData = new LineData(getDateLabels(), dataSets);
        CombinedData combinedData = new CombinedData(getDateLabels());
        combinedData.setData(createBarData(null, dataProvider.getBarEntries(), true));
        combinedData.setData(lineData);
        return combinedData;
    }
}
