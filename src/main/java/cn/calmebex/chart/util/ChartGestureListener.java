/*
 * Keeps a group of charts moving together and reports touch phases to a callback. The touched
 * chart's touch matrix is copied onto every linked chart on each scale or translate step, and once
 * more when the gesture ends. Only after that does the optional callback hear a move or end, so a
 * scrolling parent reacts to charts that already share one viewport. Long presses and single taps
 * change nothing.
 */
package cn.calmebex.chart.util;

import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.calmebex.chart.listener.ChartCallback;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * Keeps linked charts scrolled and zoomed like the touched one, and reports the touch phases to
 * the callback.
 */
public class ChartGestureListener implements OnChartGestureListener {

    /**
     * The touched chart whose viewport is copied; it must not be null, since syncCharts reads it
     * without a check.
     */
    private final CombinedChart chart;
    /**
     * May be null or hold null slots; both are skipped.
     */
    private final BarLineChartBase[] otherCharts;
    private final ChartCallback callback;

    public ChartGestureListener(CombinedChart chart, BarLineChartBase[] otherCharts, ChartCallback callback) {
        this.chart = chart;
        this.otherCharts = otherCharts;
        this.callback = callback;
    }

    @Override
    public void onChartGestureStart(MotionEvent me) {
        if (callback != null) {
            callback.onTouchStart();
        }
    }

    @Override
    public void onChartGestureEnd(MotionEvent me) {
        // Syncing again at the end applies the final viewport, even when no scale or translate
        // step came after the last change.
        syncCharts();
        if (callback != null) {
            callback.onTouchEnd();
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncCharts();
        if (callback != null) {
            callback.onTouchMove();
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncCharts();
        if (callback != null) {
            callback.onTouchMove();
        }
    }

    /**
     * The same matrix is applied to every chart, so the linked charts only line up if they share
     * the same x range and entry count.
     */
    private void syncCharts() {
        if (otherCharts == null) {
            return;
        }
        Matrix source = chart.getViewPortHandler().getMatrixTouch();
        for (BarLineChartBase other : otherCharts) {
            if (other != null) {
                // Each chart gets its own Matrix copy rather than the touched chart's live
                // instance. The final true makes the chart redraw.
                other.getViewPortHandler().refresh(new Matrix(source), other, true);
            }
        }
    }
}
