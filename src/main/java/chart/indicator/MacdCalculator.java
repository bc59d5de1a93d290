package chart.indicator;

import app.chart.data.ChartEntry;

import cn.calmebex.chart.bean.KLineInfo;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * MACD: DIF = EMA(close, short) - EMA(close, long), DEA = EMA(DIF, n), MACD = 2 * (DIF - DEA).
 * The averages are seeded with the first value, so every candle has a value and the histogram
 * covers the whole chart.
 */
public class MacdCalculator {
    private final List<KLineInfo> list;
    private final int longPeriod;
    private final int shortPeriod;
    private final int n;
    private List<ChartEntry> difList;
    private List<ChartEntry> deaList;
    private List<BarEntry> macdList;

    /**
     * The argument order is long, short, then the DEA period: (list, 26, 12, 9) gives DIF = EMA12
     * - EMA26 and DEA = EMA9 of DIF.
     */
    public MacdCalculator(List<KLineInfo> list, int longPeriod, int shortPeriod, int n) {
        this.list = list;
        this.longPeriod = longPeriod;
        this.shortPeriod = shortPeriod;
        this.n = n;
    }

    public MacdCalculator calculate() {
        float[] close = Series.closes(list);
        // Seeding both averages with the first close makes DIF 0 at index 0; the early values are
        // warm-up, not full averages.
        float[] emaShort = Series.ema(close, shortPeriod);
        float[] emaLong = Series.ema(close, longPeriod);
        float[] dif = new float[close.length];
        for (int i = 0; i < close.length; i++) {
            dif[i] = emaShort[i] - emaLong[i];
        }
        float[] dea = Series.ema(dif, n);
        macdList = new ArrayList<>();
        for (int i = 0; i < close.length; i++) {
            // Example: DIF 0.5 and DEA 0.3 give a bar of 0.4.
            macdList.add(new BarEntry(2f * (dif[i] - dea[i]), i));
        }
        difList = Series.entries(dif);
        deaList = Series.entries(dea);
        return this;
    }

    public List<ChartEntry> getDifList() {
        return difList;
    }

    public List<ChartEntry> getDeaList() {
        return deaList;
    }

    public List<BarEntry> getMacdList() {
        return macdList;
    }
}
