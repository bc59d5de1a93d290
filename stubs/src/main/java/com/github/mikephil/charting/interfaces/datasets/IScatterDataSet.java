// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.charts.ScatterChart;

/**
 * A data set drawn as shapes.
 */
public interface IScatterDataSet extends IDataSet {

    float getScatterShapeSize();

    ScatterChart.ScatterShape getScatterShape();

    float getScatterShapeHoleRadius();

    int getScatterShapeHoleColor();
}
