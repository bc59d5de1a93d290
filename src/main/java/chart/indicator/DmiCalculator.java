package chart.indicator;

import app.chart.data.ChartEntry;

import cn.calmebex.chart.bean.KLineInfo;

import java.util.List;

/**
 * DMI over n candles with an m-candle ADX average:
 * +DM = high - previous high when that is positive and larger than previous low - low, else 0;
 * -DM the same the other way round; PDI = sum(+DM, n) / sum(TR, n) * 100, MDI likewise;
 * ADX = MA(|MDI - PDI| / (MDI + PDI) * 100, m); ADXR = (ADX + ADX m candles before) / 2.
 * PDI and MDI start at index n, ADX at n + m - 1, ADXR at n + 2m - 1. A flat stretch (no range)
 * gives 0.
 */
public class DmiCalculator {
    private final List<KLineInfo> list;
    private final int n;
    private final int m;
    private List<ChartEntry> pdiList;
    private List<ChartEntry> mdiList;
    private List<ChartEntry> adxList;
    private List<ChartEntry> adxrList;

    public DmiCalculator(List<KLineInfo> list, int n, int m) {
        this.list = list;
        this.n = n;
        this.m = m;
    }

    public DmiCalculator calculate() {
        int size = list.size();
        float[] tr = Series.trueRange(list);
        float[] plusDm = new float[size];
        float[] minusDm = new float[size];
        // Index 0 has no previous candle, so its +DM and -DM stay 0.
        for (int i = 1; i < size; i++) {
            float up = list.get(i).high - list.get(i - 1).high;
            float down = list.get(i - 1).low - list.get(i).low;
            // Ties count for neither side: up == down leaves both +DM and -DM at 0.
            plusDm[i] = up > 0 && up > down ? up : 0f;
            minusDm[i] = down > 0 && down > up ? down : 0f;
        }
        float[] pdi = Series.nan(size);
        float[] mdi = Series.nan(size);
        float[] dx = Series.nan(size);
        // The window for index n spans 1..n, skipping candle 0, whose TR lacks a previous close; n
        // <= 0 computes nothing.
        for (int i = n; n > 0 && i < size; i++) {
            double sumTr = 0;
            double sumPlus = 0;
            double sumMinus = 0;
            for (int j = i - n + 1; j <= i; j++) {
                sumTr += tr[j];
                sumPlus += plusDm[j];
                sumMinus += minusDm[j];
            }
            pdi[i] = sumTr > 0 ? (float) (sumPlus / sumTr * 100) : 0f;
            mdi[i] = sumTr > 0 ? (float) (sumMinus / sumTr * 100) : 0f;
            float total = pdi[i] + mdi[i];
            dx[i] = total > 0 ? Math.abs(mdi[i] - pdi[i]) / total * 100f : 0f;
        }
        // dx is NaN before index n, and Series.sma restarts after a NaN, so ADX first appears at n
        // + m - 1.
        float[] adx = Series.sma(dx, m);
        float[] adxr = Series.nan(size);
        for (int i = m; i < size; i++) {
            // Both ends must be defined, which first happens at n + 2m - 1. Example: n = 14 and m
            // = 6 give PDI at 14, ADX at 19 and ADXR at 25.
            if (!Float.isNaN(adx[i]) && !Float.isNaN(adx[i - m])) {
                adxr[i] = (adx[i] + adx[i - m]) / 2f;
            }
        }
        pdiList = Series.entries(pdi);
        mdiList = Series.entries(mdi);
        adxList = Series.entries(adx);
        adxrList = Series.entries(adxr);
        return this;
    }

    public List<ChartEntry> getPdiList() {
        return pdiList;
    }

    public List<ChartEntry> getMdiList() {
        return mdiList;
    }

    public List<ChartEntry> getAdxList() {
        return adxList;
    }

    public List<ChartEntry> getAdxrList() {
        return adxrList;
    }
}
