/*
 * Builds the DMA chart data: a DMA calculator takes the K-line list with the DMA_SHORT and
 * DMA_LONG periods. Its DDD and AMA series become two unhighlighted lines over transparent bars
 * from the provider.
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
 * DMA指标
 */

public class DmaIndicatorBuilder extends BaseIndicatorBuilder {

    public DmaIndicatorBuilder(Context mContext, DataProvider provider) {
        super(mContext, provider);
    }

    @Override
    public CombinedData build() {
        // The short period is passed before the long one, and each falls back to its enum default
        // when no config is set.
        DmaCalculator calculator = new DmaCalculator(getKLineList(), getIndexValue(EIndexParam.DMA_SHORT), getIndexValue(EIndexParam.DMA_LONG));
        DmaCalculator dmaLineData = calculator.calculate();
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(createLineDataSet("DDD", dmaLineData.getDddList(), getLineColor(0), false));
        dataSets.add(createLineDataSet("AMA", dmaLineData.getAmaList(), getLineColor(1), false));
        LineData lineData = new LineData(getDateLabels(), dataSets);
        CombinedData combinedData = new CombinedData(getDateLabels());
        // The bars use the shadow style, so they are present but invisible.
        combinedData.setData(createBarData(null, dataProvider.getBarEntries(), true));
        combinedData.setData(lineData);
        return combinedData;
    }
}
