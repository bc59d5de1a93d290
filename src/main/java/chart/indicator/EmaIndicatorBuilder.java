/*
 * Builds the EMA chart data: candles from the provider plus up to three EMA lines, one per
 * configured period. A single calculator is reused, with its period changed before each calculate.
 * Each non-empty result becomes a line named after its period.
 */
package chart.indicator;

import android.content.Context;

import cn.calmebex.chart.enums.EIndexParam;

import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.CandleData;
import app.chart.data.ChartEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * EMA指标
 */

public class EmaIndicatorBuilder extends BaseIndicatorBuilder {
    public EmaIndicatorBuilder(Context mContext, DataProvider provider) {
        super(mContext, provider);
    }

    @Override
    public CombinedData build() {
        CandleData candleData = createCandleData();
        int[] emaN = new int[]{getIndexValue(EIndexParam.EMA_LINE_1),
                getIndexValue(EIndexParam.EMA_LINE_2),
                getIndexValue(EIndexParam.EMA_LINE_3)};
        EmaCalculator emaCalculator = new EmaCalculator(getKLineList());
        List<ILineDataSet> dataSets = new ArrayList<>();

        for (int i = 0; i < emaN.length; i++) {
            int n = emaN[i];
            // The list is read right after calculate and before the next setPeriod, because the
            // same calculator serves all three periods.
            EmaCalculator emaLineData = emaCalculator.setPeriod(n).calculate();
            List<ChartEntry> emas = emaLineData.getEmaList();
            if (emas != null && !emas.isEmpty()) {
                // The label joins the prefix and the period, so n = 12 gives EMA12. The color
                // follows slot i, not the list size, so a skipped period leaves its color unused.
                // Only the first line actually added gets highlighting.
                LineDataSet emaLineDataSet = createLineDataSet(("EMA" + n), emas, getLineColor(i), dataSets.size() == 0);
                dataSets.add(emaLineDataSet);
            }
        }

        LineData lineData = new LineData(getDateLabels(), dataSets);

        CombinedData combinedData = new CombinedData(getDateLabels());
        combinedData.setData(lineData);
        combinedData.setData(candleData);
        return combinedData;
    }
}
