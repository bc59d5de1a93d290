/*
 * Builds the DMI chart data: a DMI calculator runs over the K-line list with the DMI_LINE and
 * DMI_N parameters. Its PDI, MDI, ADX and ADXR series become four unhighlighted lines over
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
 * DMI指标
 */

public class DmiIndicatorBuilder extends BaseIndicatorBuilder {
    public DmiIndicatorBuilder(Context mContext, DataProvider provider) {
        super(mContext, provider);
    }

    @Override
    public CombinedData build() {
        // DMI_LINE is passed to the calculator constructor before DMI_N.
        DmiCalculator calculator = new DmiCalculator(getKLineList(), getIndexValue(EIndexParam.DMI_LINE), getIndexValue(EIndexParam.DMI_N));
        DmiCalculator dmiLineData = calculator.calculate();
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(createLineDataSet("PDI", dmiLineData.getPdiList(), getLineColor(0), false));
        dataSets.add(createLineDataSet("MDI", dmiLineData.getMdiList(), getLineColor(1), false));
        dataSets.add(createLineDataSet("ADX", dmiLineData.getAdxList(), getLineColor(2), false));
        // ADXR takes slot 3, the last of the four colors, and any further line added here would
        // reuse that color.
        dataSets.add(createLineDataSet("ADXR", dmiLineData.getAdxrList(), getLineColor(3), false));
        LineData lineData = new LineData(getDateLabels(), dataSets);
        CombinedData combinedData = new CombinedData(getDateLabels());
        combinedData.setData(createBarData(null, dataProvider.getBarEntries(), true));
        combinedData.setData(lineData);
        return combinedData;
    }
}
