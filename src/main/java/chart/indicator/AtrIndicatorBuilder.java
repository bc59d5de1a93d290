/*
 * Builds the ATR chart data: an ATR calculator runs over the provider's K-line list with the ATR_N
 * period. Its TR and ATR series become two unhighlighted lines in color slots 0 and 1, laid over
 * the provider's bar entries, which are drawn transparent.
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
 * ATR指标
 */

public class AtrIndicatorBuilder extends BaseIndicatorBuilder {

    public AtrIndicatorBuilder(Context mContext, DataProvider provider) {
        super(mContext, provider);
    }

    @Override
    public CombinedData build() {
        // The period is the config value when setConfig supplied one; otherwise it is the ATR_N
        // default.
        AtrCalculator calculator = new AtrCalculator(getKLineList(), getIndexValue(EIndexParam.ATR_N));
        AtrCalculator atrLineData = calculator.calculate();
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(createLineDataSet("TR", atrLineData.getTrList(), getLineColor(0), false));
        dataSets.add(createLineDataSet("ATR", atrLineData.getAtrList(), getLineColor(1), false));
        LineData lineData = new LineData(getDateLabels(), dataSets);
        CombinedData combinedData = new CombinedData(getDateLabels());
        combinedData.setData(createBarData(null, dataProvider.getBarEntries(), true));
        combinedData.setData(lineData);
        return combinedData;
    }
}
