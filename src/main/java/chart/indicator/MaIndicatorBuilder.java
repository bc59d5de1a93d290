/*
 * Builds the moving-average chart data: candles from the provider plus up to three MA lines, one
 * per configured period. A single calculator is reused, with its period reset before each
 * calculate. Each non-empty result becomes a line named after its period.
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
 * 均线指标
 */

public class MaIndicatorBuilder extends BaseIndicatorBuilder {

    public MaIndicatorBuilder(Context mContext, DataProvider provider) {
        super(mContext, provider);
    }

    @Override
    public CombinedData build() {
        CandleData candleData = createCandleData();
        int[] maN = new int[]{getIndexValue(EIndexParam.MA_LINE_1),
                getIndexValue(EIndexParam.MA_LINE_2),
                getIndexValue(EIndexParam.MA_LINE_3)};
        MaCalculator maCalculator = new MaCalculator(getKLineList());
        List<ILineDataSet> dataSets = new ArrayList<>();

        for (int i = 0; i < maN.length; i++) {
            int n = maN[i];
            // The list is taken right after calculate, before the next setPeriod changes the
            // shared calculator.
            MaCalculator maLineData = maCalculator.setPeriod(n).calculate();
            List<ChartEntry> mas = maLineData.getMaList();
            if (mas != null && !mas.isEmpty()) {
                // With n = 5 the label is MA5. The color follows slot i, so if the first period
                // yields nothing, the second line keeps slot 1. That second line is still the one
                // built with highlighting, because it is the first one added.
                LineDataSet maLineDataSet = createLineDataSet(("MA" + n), mas, getLineColor(i), dataSets.size() == 0);
                dataSets.add(maLineDataSet);
            }
        }

        LineData lineData = new LineData(getDateLabels(), dataSets);

        CombinedData combinedData = new CombinedData(getDateLabels());
        combinedData.setData(lineData);
        combinedData.setData(candleData);
        return combinedData;
    }
}
