package chart.indicator;

import app.chart.data.ChartEntry;

import cn.calmebex.chart.bean.KLineInfo;

import java.util.List;

/**
 * RSI with Wilder's smoothing: the average gain and loss start as the plain averages of the first n
 * close-to-close changes, then avg = (avg' * (n - 1) + change) / n. RSI = 100 * gain / (gain +
 * loss). The first value is at index n; a flat stretch (no gain, no loss) gives 50.
 */
public class RsiCalculator {
    private final List<KLineInfo> list;
    private int period;
    private List<ChartEntry> rsiList;

    public RsiCalculator(List<KLineInfo> list) {
        this.list = list;
    }

    public RsiCalculator setPeriod(int period) {
        this.period = period;
        return this;
    }

    public RsiCalculator calculate() {
        float[] close = Series.closes(list);
        float[] out = Series.nan(close.length);
        // n changes need n + 1 closes, so period 14 needs at least 15 candles, and the first value
        // lands at index 14.
        if (period > 0 && close.length > period) {
            double gain = 0;
            double loss = 0;
            for (int i = 1; i <= period; i++) {
                double change = close[i] - close[i - 1];
                gain += Math.max(change, 0);
                loss += Math.max(-change, 0);
            }
            gain /= period;
            loss /= period;
            out[period] = rsi(gain, loss);
            for (int i = period + 1; i < close.length; i++) {
                double change = close[i] - close[i - 1];
                // Example with period 14: average gain 1 and a change of +2 give (1 * 13 + 2) / 14
                // ≈ 1.07; the loss side gets 0 added.
                gain = (gain * (period - 1) + Math.max(change, 0)) / period;
                loss = (loss * (period - 1) + Math.max(-change, 0)) / period;
                out[i] = rsi(gain, loss);
            }
        }
        rsiList = Series.entries(out);
        return this;
    }

    private static float rsi(double gain, double loss) {
        double total = gain + loss;
        // Only losses give 0; only gains give 100.
        return total > 0 ? (float) (100 * gain / total) : 50f;
    }

    public List<ChartEntry> getRsiList() {
        return rsiList;
    }
}
