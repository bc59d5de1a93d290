// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.highlight;

/**
 * A highlighted x index in one data set. The fork adds the touch y position (in pixels) and the
 * value found there.
 */
public class Highlight {

    private final int xIndex;
    private final int dataSetIndex;
    private final int dataIndex;
    private final int stackIndex;
    private float touchY = Float.NaN;
    private float value = Float.NaN;

    public Highlight(int xIndex, int dataSetIndex) {
        this(xIndex, dataSetIndex, 0, -1);
    }

    public Highlight(int xIndex, int dataSetIndex, int dataIndex, int stackIndex) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
        this.dataIndex = dataIndex;
        this.stackIndex = stackIndex;
    }

    public int getXIndex() {
        return xIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public int getStackIndex() {
        return stackIndex;
    }

    public float getTouchY() {
        return touchY;
    }

    public void setTouchY(float touchY) {
        this.touchY = touchY;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
