package chart.indicator;

import app.chart.data.ChartEntry;

import cn.calmebex.chart.bean.KLineInfo;

import java.util.List;

/**
 * MA: simple moving average of the close over the period. The first value is at index period - 1;
 * with fewer candles than the period the list is empty.
 */
public class MaCalculator {
    private final List<KLineInfo> list;
    /**
     * Stays 0 until setPeriod() is called; Series.sma returns only NaN for 0, so the list comes
     * out empty.
     */
    private int period;
    private List<ChartEntry> maList;

    public MaCalculator(List<KLineInfo> list) {
        this.list = list;
    }

    public MaCalculator setPeriod(int period) {
        this.period = period;
        return this;
    }

    public MaCalculator calculate() {
        maList = Series.entries(Series.sma(Series.closes(list), period));
        return this;
    }

    public List<ChartEntry> getMaList() {
        return maList;
    }
}
