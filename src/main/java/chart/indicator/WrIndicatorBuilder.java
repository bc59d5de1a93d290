/*
 * Builds the WR chart data: a reused WR calculator runs for two configured periods. Each non-empty
 * result becomes an unhighlighted line named after its period, over transparent bars made from the
 * provider's bar entries.
 */
package chart.indicator;

import android.content.Context;

import cn.calmebex.chart.enums.EIndexParam;

import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import app.chart.data.ChartEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * WR指标
 */

public class WrIndicatorBuilder extends BaseIndicatorBuilder {

    public WrIndicatorBuilder(Context mContext, DataProvider provider) {
        super(mContext, provider);
    }

    @Override
    public CombinedData build() {
        // Only two periods are read, so the WR lines use color slots 0 and 1.
        int[] wrN = new int[]{getIndexValue(EIndexParam.WR_LINE_1), getIndexValue(EIndexParam.WR_LINE_2)};
        WrCalculator wrCalculator = new WrCalculator(getKLineList());
        List<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < wrN.length; i++) {
            int n = wrN[i];
            WrCalculator wrLineData = wrCalculator.setPeriod(n).calculate();
            List<ChartEntry> wrs = wrLineData.getWrList();
            // A null or empty result is skipped; with n = 14 the label becomes WR14.
            if (wrs != null && !wrs.isEmpty()) {
                LineDataSet wrLineDataSet = createLineDataSet(("WR" + n), wrs, getLineColor(i), false);
                dataSets.add(wrLineDataSet);
            }
        }
        LineData lineData = new LineData(getDateLabels(), dataSets);

        CombinedData combinedData = new CombinedData(getDateLabels());
        // The transparent bars keep the bar entries in the chart without drawing them.
        combinedData.setData(createBarData(null, dataProvider.getBarEntries(), true));
        combinedData.setData(lineData);
        return combinedData;
    }
}
