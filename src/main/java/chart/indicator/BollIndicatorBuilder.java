/*
 * Builds the BOLL chart data: candles from the provider are always included. Upper, middle and
 * lower lines come from a BOLL calculator run with the BOLL_N and BOLL_P parameters, but only when
 * there are enough bars.
 */
package chart.indicator;

import android.content.Context;

import cn.calmebex.chart.enums.EIndexParam;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * BOLL指标
 */

public class BollIndicatorBuilder extends BaseIndicatorBuilder {

    public BollIndicatorBuilder(Context mContext, DataProvider provider) {
        super(mContext, provider);
    }

    @Override
    public CombinedData build() {
        CandleData candleData = createCandleData();

        CombinedData combinedData = new CombinedData(getDateLabels());

        int n = getIndexValue(EIndexParam.BOLL_N);
        int p = getIndexValue(EIndexParam.BOLL_P);
        // Lines are added only when the bar count is strictly greater than n, so with n = 20 and
        // exactly 20 bars the chart shows candles alone.
        if (dataProvider.getDataCount() > n) {
            BollCalculator boolCalculator = new BollCalculator(getKLineList(), n, p);
            BollCalculator bollLineData = boolCalculator.calculate();
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(createLineDataSet("UPPER", bollLineData.getUpperList(), getLineColor(0), false));
            dataSets.add(createLineDataSet("MID", bollLineData.getMidList(), getLineColor(1), false));
            dataSets.add(createLineDataSet("LOWER", bollLineData.getLowerList(), getLineColor(2), false));

            LineData lineData = new LineData(getDateLabels(), dataSets);
            combinedData.setData(lineData);
        }

        // The candles are set after the optional lines, and each goes into its own slot of the
        // combined data.
        combinedData.setData(candleData);
        return combinedData;
    }

}
