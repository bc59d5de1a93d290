// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.charts;

/**
 * Only the shape names of the scatter chart; this app draws no scatter chart.
 */
public final class ScatterChart {

    public enum ScatterShape {
        SQUARE, CIRCLE, TRIANGLE, CROSS, X
    }

    private ScatterChart() {
    }
}
