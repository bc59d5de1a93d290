package chart.indicator;

import app.chart.data.ChartEntry;

import cn.calmebex.chart.bean.KLineInfo;

import java.util.List;

/**
 * BOLL: MID is the n-period simple average of the close, UPPER and LOWER are MID plus and minus p
 * times the (population) standard deviation of those n closes. Values start at index n - 1.
 */
public class BollCalculator {
    private final List<KLineInfo> list;
    private final int n;
    private final int p;
    private List<ChartEntry> upperList;
    private List<ChartEntry> midList;
    private List<ChartEntry> lowerList;

    public BollCalculator(List<KLineInfo> list, int n, int p) {
        this.list = list;
        this.n = n;
        this.p = p;
    }

    public BollCalculator calculate() {
        float[] close = Series.closes(list);
        float[] mid = Series.sma(close, n);
        float[] upper = Series.nan(close.length);
        float[] lower = Series.nan(close.length);
        for (int i = 0; i < close.length; i++) {
            if (Float.isNaN(mid[i])) {
                continue;
            }
            double sum = 0;
            // mid[i] is defined only after n closes, so j never drops below 0 here.
            for (int j = i - n + 1; j <= i; j++) {
                double d = close[j] - mid[i];
                sum += d * d;
            }
            // Divides by n, not n - 1. Example: closes 1, 2, 3 with n = 3 give mid 2 and sd =
            // sqrt(2/3) ≈ 0.816; with p = 2, upper ≈ 3.63 and lower ≈ 0.37.
            float sd = (float) Math.sqrt(sum / n);
            upper[i] = mid[i] + p * sd;
            lower[i] = mid[i] - p * sd;
        }
        upperList = Series.entries(upper);
        midList = Series.entries(mid);
        lowerList = Series.entries(lower);
        return this;
    }

    public List<ChartEntry> getUpperList() {
        return upperList;
    }

    public List<ChartEntry> getMidList() {
        return midList;
    }

    public List<ChartEntry> getLowerList() {
        return lowerList;
    }
}
