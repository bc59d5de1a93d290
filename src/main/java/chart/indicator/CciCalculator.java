package chart.indicator;

import app.chart.data.ChartEntry;

import cn.calmebex.chart.bean.KLineInfo;

import java.util.List;

/**
 * CCI: TP = (high + low + close) / 3, CCI = (TP - MA(TP, n)) / (0.015 * MD), where MD is the mean
 * absolute deviation of the n TPs from their average. Values start at index n - 1; MD = 0 gives 0.
 */
public class CciCalculator {
    private final List<KLineInfo> list;
    private final int n;
    private List<ChartEntry> cciList;

    public CciCalculator(List<KLineInfo> list, int n) {
        this.list = list;
        this.n = n;
    }

    public CciCalculator calculate() {
        int size = list.size();
        float[] tp = new float[size];
        for (int i = 0; i < size; i++) {
            KLineInfo k = list.get(i);
            tp[i] = (k.high + k.low + k.close) / 3f;
        }
        // With n <= 0 every ma value stays NaN, so the output is empty.
        float[] ma = Series.sma(tp, n);
        float[] out = Series.nan(size);
        for (int i = 0; i < size; i++) {
            if (Float.isNaN(ma[i])) {
                continue;
            }
            double md = 0;
            for (int j = i - n + 1; j <= i; j++) {
                md += Math.abs(tp[j] - ma[i]);
            }
            md /= n;
            // Example: TPs 10, 12, 14 with n = 3 give ma 12 and MD 4/3, so CCI = 2 / (0.015 * 4/3)
            // = 100.
            out[i] = md > 0 ? (float) ((tp[i] - ma[i]) / (0.015 * md)) : 0f;
        }
        cciList = Series.entries(out);
        return this;
    }

    public List<ChartEntry> getCciList() {
        return cciList;
    }
}
