package chart.indicator;

import app.chart.data.ChartEntry;

import cn.calmebex.chart.bean.KLineInfo;

import java.util.List;

/**
 * DMA: DDD = MA(close, short) - MA(close, long); AMA = MA(DDD, short) (the usual third parameter
 * equals the short period, 10). DDD starts at index long - 1, AMA short - 1 candles later.
 */
public class DmaCalculator {
    private final List<KLineInfo> list;
    private final int shortPeriod;
    private final int longPeriod;
    private List<ChartEntry> dddList;
    private List<ChartEntry> amaList;

    public DmaCalculator(List<KLineInfo> list, int shortPeriod, int longPeriod) {
        this.list = list;
        this.shortPeriod = shortPeriod;
        this.longPeriod = longPeriod;
    }

    public DmaCalculator calculate() {
        float[] close = Series.closes(list);
        float[] maShort = Series.sma(close, shortPeriod);
        float[] maLong = Series.sma(close, longPeriod);
        float[] ddd = new float[close.length];
        for (int i = 0; i < close.length; i++) {
            // Before index long - 1 one or both averages are NaN, so ddd is NaN there and
            // entries() drops it.
            ddd[i] = maShort[i] - maLong[i];
        }
        dddList = Series.entries(ddd);
        // The NaN prefix of ddd restarts Series.sma, so AMA waits for short full DDD values.
        // Example: short 10 and long 50 put DDD at 49 and AMA at 58.
        amaList = Series.entries(Series.sma(ddd, shortPeriod));
        return this;
    }

    public List<ChartEntry> getDddList() {
        return dddList;
    }

    public List<ChartEntry> getAmaList() {
        return amaList;
    }
}
