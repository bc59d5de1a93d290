// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Line, bar and candle data sharing one set of x labels. Its own data set list is the union of
 * theirs, in the order line, bar, candle.
 */
public class CombinedData extends BarLineScatterCandleBubbleData<IDataSet> {

    private LineData lineData;
    private BarData barData;
    private CandleData candleData;

    public CombinedData(List<String> xVals) {
        super(xVals);
    }

    public void setData(LineData data) {
        this.lineData = data;
        rebuild();
    }

    public void setData(BarData data) {
        this.barData = data;
        rebuild();
    }

    public void setData(CandleData data) {
        this.candleData = data;
        rebuild();
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    public CandleData getCandleData() {
        return candleData;
    }

    public List<BarLineScatterCandleBubbleData> getAllData() {
        List<BarLineScatterCandleBubbleData> all = new ArrayList<>();
        if (lineData != null) {
            all.add(lineData);
        }
        if (barData != null) {
            all.add(barData);
        }
        if (candleData != null) {
            all.add(candleData);
        }
        return all;
    }

    /**
     * Rebuilt in fixed order each time; MPAndroidChart's setData appends sets in call order
     * instead.
     */
    private void rebuild() {
        dataSets = new ArrayList<>();
        for (BarLineScatterCandleBubbleData data : getAllData()) {
            for (Object set : data.getDataSets()) {
                dataSets.add((IDataSet) set);
            }
        }
    }
}
