package chart.indicator;

import app.chart.data.ChartEntry;

import cn.calmebex.chart.bean.KLineInfo;

import java.util.List;

/**
 * Williams %R in its 0..100 form: WR = (highest high of n - close) / (highest high of n - lowest
 * low of n) * 100. Values start at index n - 1; a flat window gives 50.
 */
public class WrCalculator {
    private final List<KLineInfo> list;
    private int period;
    private List<ChartEntry> wrList;

    public WrCalculator(List<KLineInfo> list) {
        this.list = list;
    }

    public WrCalculator setPeriod(int period) {
        this.period = period;
        return this;
    }

    public WrCalculator calculate() {
        int size = list.size();
        float[] out = Series.nan(size);
        // Math.max keeps the start at 0 or above, and the period > 0 test skips the loop while the
        // period is unset.
        for (int i = Math.max(period - 1, 0); period > 0 && i < size; i++) {
            float high = Series.highest(list, i, period);
            float low = Series.lowest(list, i, period);
            // Example: highest 110, lowest 100 and close 104 give (110 - 104) / 10 * 100 = 60; 0
            // means the close is at the top.
            out[i] = high > low ? (high - list.get(i).close) / (high - low) * 100f : 50f;
        }
        wrList = Series.entries(out);
        return this;
    }

    public List<ChartEntry> getWrList() {
        return wrList;
    }
}
