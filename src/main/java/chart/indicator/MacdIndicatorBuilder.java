/*
 * Builds the MACD chart data: a MACD calculator runs over the K-line list. Its DIF and DEA series
 * become two unhighlighted lines, and its MACD series becomes a visible bar data set named MACD.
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
 * MACD指标
 */

public class MacdIndicatorBuilder extends BaseIndicatorBuilder {

    public MacdIndicatorBuilder(Context mContext, DataProvider provider) {
        super(mContext, provider);
    }

    @Override
    public CombinedData build() {
        // The parameters are passed in the order MACD_LONG, MACD_SHORT, MACD_N.
        MacdCalculator macdCalculator = new MacdCalculator(getKLineList(),
                getIndexValue(EIndexParam.MACD_LONG),
                getIndexValue(EIndexParam.MACD_SHORT),
                getIndexValue(EIndexParam.MACD_N));

        MacdCalculator macdLineData = macdCalculator.calculate();
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(createLineDataSet("DIF", macdLineData.getDifList(), getLineColor(0), false));
        dataSets.add(createLineDataSet("DEA", macdLineData.getDeaList(), getLineColor(1), false));
        LineData lineData = new LineData(getDateLabels(), dataSets);

        CombinedData combinedData = new CombinedData(getDateLabels());
        // Unlike the other oscillator builders, the bars here carry the calculator's values with
        // shadow false, so they are drawn in the rise and fall colors rather than left
        // transparent.
        combinedData.setData(createBarData("MACD", macdLineData.getMacdList(), false));
        combinedData.setData(lineData);
        return combinedData;
    }
}
