package chart.indicator;

import app.chart.data.ChartEntry;

import cn.calmebex.chart.bean.KLineInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Small helpers shared by the indicator calculators. Arrays hold one value per candle, with NaN
 * where a value is not defined yet (the window is not filled).
 */
final class Series {

    private Series() {
    }

    static float[] closes(List<KLineInfo> list) {
        float[] out = new float[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i).close;
        }
        return out;
    }

    static float[] nan(int size) {
        float[] out = new float[size];
        java.util.Arrays.fill(out, Float.NaN);
        return out;
    }

    /**
     * Simple moving average of src over n values; defined once n defined values are in the window.
     */
    static float[] sma(float[] src, int n) {
        float[] out = nan(src.length);
        if (n <= 0) {
            return out;
        }
        double sum = 0;
        int count = 0;
        for (int i = 0; i < src.length; i++) {
            // A NaN resets the window, so an average never spans a gap; the next value appears n
            // defined values after it.
            if (Float.isNaN(src[i])) {
                sum = 0;
                count = 0;
                continue;
            }
            sum += src[i];
            count++;
            if (count > n) {
                // Since the last reset all values are defined, so src[i - n] is the value leaving
                // the window. Example: [1, 2, 3, 4] with n = 3 gives NaN, NaN, 2, 3.
                sum -= src[i - n];
                count = n;
            }
            if (count == n) {
                out[i] = (float) (sum / n);
            }
        }
        return out;
    }

    /**
     * Exponential moving average with weight 2 / (n + 1), seeded with the first defined value, so
     * it is defined from the first defined value on.
     */
    static float[] ema(float[] src, int n) {
        float[] out = nan(src.length);
        if (n <= 0) {
            return out;
        }
        float k = 2f / (n + 1f);
        float prev = Float.NaN;
        for (int i = 0; i < src.length; i++) {
            // Unlike sma, a NaN does not reseed: prev carries over the gap.
            if (Float.isNaN(src[i])) {
                continue;
            }
            prev = Float.isNaN(prev) ? src[i] : prev + k * (src[i] - prev);
            out[i] = prev;
        }
        return out;
    }

    /**
     * Highest high over the n candles ending at i.
     */
    static float highest(List<KLineInfo> list, int i, int n) {
        // -Float.MAX_VALUE, not Float.MIN_VALUE, which is the smallest positive float and would
        // beat negative highs.
        float max = -Float.MAX_VALUE;
        // Needs i - n + 1 >= 0, or list.get throws; with n <= 0 the start value is returned
        // untouched.
        for (int j = i - n + 1; j <= i; j++) {
            max = Math.max(max, list.get(j).high);
        }
        return max;
    }

    static float lowest(List<KLineInfo> list, int i, int n) {
        float min = Float.MAX_VALUE;
        for (int j = i - n + 1; j <= i; j++) {
            min = Math.min(min, list.get(j).low);
        }
        return min;
    }

    /**
     * True range: the largest of high - low and the gaps to the previous close. The first candle
     * has no previous close and gives high - low.
     */
    static float[] trueRange(List<KLineInfo> list) {
        float[] out = new float[list.size()];
        for (int i = 0; i < out.length; i++) {
            KLineInfo k = list.get(i);
            float tr = k.high - k.low;
            if (i > 0) {
                float prevClose = list.get(i - 1).close;
                // Example: high 10, low 8 and previous close 12 give max(2, 2, 4) = 4.
                tr = Math.max(tr, Math.max(Math.abs(k.high - prevClose), Math.abs(k.low - prevClose)));
            }
            out[i] = tr;
        }
        return out;
    }

    /**
     * Entries for the defined values only, each at its candle's x index.
     */
    static List<ChartEntry> entries(float[] values) {
        List<ChartEntry> out = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            // Each entry keeps its array index as x, so skipping undefined values does not shift
            // later points.
            if (!Float.isNaN(values[i]) && !Float.isInfinite(values[i])) {
                out.add(new ChartEntry(values[i], i));
            }
        }
        return out;
    }
}
