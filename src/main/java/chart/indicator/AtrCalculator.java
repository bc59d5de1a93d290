package chart.indicator;

import app.chart.data.ChartEntry;

import cn.calmebex.chart.bean.KLineInfo;

import java.util.List;

/**
 * ATR: TR is the largest of high - low, |high - previous close| and |low - previous close| (high -
 * low for the first candle); ATR is the n-period simple average of TR, from index n - 1.
 */
public class AtrCalculator {
    private final List<KLineInfo> list;
    private final int n;
    private List<ChartEntry> trList;
    /**
     * Both lists stay null until calculate() runs.
     */
    private List<ChartEntry> atrList;

    public AtrCalculator(List<KLineInfo> list, int n) {
        this.list = list;
        this.n = n;
    }

    public AtrCalculator calculate() {
        float[] tr = Series.trueRange(list);
        trList = Series.entries(tr);
        // The first ATR value, at index n - 1, averages the first candle's plain high - low with n
        // - 1 full true ranges.
        atrList = Series.entries(Series.sma(tr, n));
        return this;
    }

    public List<ChartEntry> getTrList() {
        return trList;
    }

    public List<ChartEntry> getAtrList() {
        return atrList;
    }
}
