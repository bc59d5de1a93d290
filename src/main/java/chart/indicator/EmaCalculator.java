package chart.indicator;

import app.chart.data.ChartEntry;

import cn.calmebex.chart.bean.KLineInfo;

import java.util.List;

/**
 * EMA: exponential moving average of the close, EMA = EMA' + 2 / (n + 1) * (close - EMA'), seeded
 * with the simple average of the first n closes. The first value is at index n - 1; with fewer
 * candles than the period the list is empty.
 */
public class EmaCalculator {
    private final List<KLineInfo> list;
    /**
     * Stays 0 until setPeriod() is called, and 0 leaves the list empty.
     */
    private int period;
    private List<ChartEntry> emaList;

    public EmaCalculator(List<KLineInfo> list) {
        this.list = list;
    }

    public EmaCalculator setPeriod(int period) {
        this.period = period;
        return this;
    }

    public EmaCalculator calculate() {
        float[] close = Series.closes(list);
        float[] sma = Series.sma(close, period);
        float[] out = Series.nan(close.length);
        // The seed sma[period - 1] is the average of the first period closes. Example: period 12
        // gives k = 2/13 ≈ 0.154, so each close moves the EMA about 15% of the gap.
        if (period > 0 && close.length >= period) {
            float k = 2f / (period + 1f);
            float prev = sma[period - 1];
            out[period - 1] = prev;
            for (int i = period; i < close.length; i++) {
                prev = prev + k * (close[i] - prev);
                out[i] = prev;
            }
        }
        emaList = Series.entries(out);
        return this;
    }

    public List<ChartEntry> getEmaList() {
        return emaList;
    }
}
