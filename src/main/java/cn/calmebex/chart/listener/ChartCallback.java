package cn.calmebex.chart.listener;

/**
 * Touch phases of a chart, so a scrolling parent can let the chart keep the gesture.
 */
public interface ChartCallback {

    void onTouchStart();

    /**
     * Called after each scale or drag step, once the linked charts are synced.
     */
    void onTouchMove();

    void onTouchEnd();
}
