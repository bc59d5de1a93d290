package chart.indicator;

import app.chart.data.ChartEntry;

import cn.calmebex.chart.bean.KLineInfo;

import java.util.List;

/**
 * KDJ: RSV = (close - lowest low of n) / (highest high of n - lowest low of n) * 100,
 * K = ((m1 - 1) * K' + RSV) / m1, D = ((m2 - 1) * D' + K) / m2, J = 3K - 2D, with K' = D' = 50
 * before the first value. Values start at index n - 1. A flat window gives RSV = 50.
 */
public class KdjCalculator {
    private final List<KLineInfo> list;
    private final int n;
    private final int m1;
    private final int m2;
    private List<ChartEntry> kList;
    private List<ChartEntry> dList;
    private List<ChartEntry> jList;

    public KdjCalculator(List<KLineInfo> list, int n, int m1, int m2) {
        this.list = list;
        this.n = n;
        this.m1 = m1;
        this.m2 = m2;
    }

    public KdjCalculator calculate() {
        int size = list.size();
        float[] k = Series.nan(size);
        float[] d = Series.nan(size);
        float[] j = Series.nan(size);
        // Both start at 50, so the first K and D lean toward the middle instead of jumping
        // straight to RSV.
        float prevK = 50f;
        float prevD = 50f;
        // With n <= 0 the start index is negative; those indexes are skipped rather than read.
        for (int i = n - 1; i < size; i++) {
            if (i < 0) {
                continue;
            }
            float high = Series.highest(list, i, n);
            float low = Series.lowest(list, i, n);
            float rsv = high > low ? (list.get(i).close - low) / (high - low) * 100f : 50f;
            // Example with m1 = 3: K' = 50 and RSV = 80 give K = (2 * 50 + 80) / 3 = 60; with m2 =
            // 3, D = (2 * 50 + 60) / 3 ≈ 53.3 and J ≈ 73.3.
            prevK = ((m1 - 1) * prevK + rsv) / m1;
            prevD = ((m2 - 1) * prevD + prevK) / m2;
            k[i] = prevK;
            d[i] = prevD;
            j[i] = 3 * prevK - 2 * prevD;
        }
        kList = Series.entries(k);
        dList = Series.entries(d);
        jList = Series.entries(j);
        return this;
    }

    public List<ChartEntry> getKList() {
        return kList;
    }

    public List<ChartEntry> getDList() {
        return dList;
    }

    public List<ChartEntry> getJList() {
        return jList;
    }
}
