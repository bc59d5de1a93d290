/*
 * Builds the RSI chart data: one reused calculator runs once per configured period, up to three
 * times. Each non-empty result becomes a line named after its period, laid over transparent bars
 * from the provider.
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
 * RSI指标
 */

public class RsiIndicatorBuilder extends BaseIndicatorBuilder {
    public RsiIndicatorBuilder(Context mContext, DataProvider provider) {
        super(mContext, provider);
    }

    @Override
    public CombinedData build() {
        int[] rsiN = new int[]{getIndexValue(EIndexParam.RSI_LINE_1),
                getIndexValue(EIndexParam.RSI_LINE_2),
                getIndexValue(EIndexParam.RSI_LINE_3)};
        RsiCalculator rsiCalculator = new RsiCalculator(getKLineList());
        List<ILineDataSet> dataSets = new ArrayList<>();

        for (int i = 0; i < rsiN.length; i++) {
            int n = rsiN[i];
            // The result is read before the next setPeriod call changes the shared calculator.
            RsiCalculator rsiLineData = rsiCalculator.setPeriod(n).calculate();
            List<ChartEntry> rsis = rsiLineData.getRsiList();
            if (rsis != null && !rsis.isEmpty()) {
                // With n = 6 the label is RSI6. The color follows slot i, and every RSI line
                // passes first as false, so none of them takes part in highlighting.
                LineDataSet rsiLineDataSet = createLineDataSet(("RSI" + n), rsis, getLineColor(i), false);
                dataSets.add(rsiLineDataSet);
            }
        }

        LineData lineData = new LineData(getDateLabels(), dataSets);

        CombinedData combinedData = new CombinedData(getDateLabels());
        combinedData.setData(createBarData(null, dataProvider.getBarEntries(), true));
        combinedData.setData(lineData);
        return combinedData;
    }
}
