package cn.calmebex.chart.util;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A value-selected listener that knows the index of its chart among linked charts.
 */
public abstract class IndexedValueSelectedListener implements OnChartValueSelectedListener {

    private final int index;

    /**
     * The chart's position among the linked charts, fixed for the listener's lifetime.
     */
    public IndexedValueSelectedListener(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
