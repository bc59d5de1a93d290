// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/**
 * What the charts and the app read from any data set.
 */
public interface IDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    Entry getEntryForXIndex(int xIndex);

    void addEntry(Entry e);

    /**
     * {min, max} of the values with x index in [fromX, toX], or null when there are none.
     */
    float[] getYRange(int fromX, int toX);

    String getLabel();

    int getColor();

    int getColor(int index);

    int getHighLightColor();

    boolean isHighlightEnabled();

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();

    boolean isVisible();

    YAxis.AxisDependency getAxisDependency();
}
