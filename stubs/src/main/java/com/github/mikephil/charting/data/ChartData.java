// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The x labels of a chart and its data sets. Entry x indexes point into the labels.
 */
public class ChartData<T extends IDataSet> {

    protected List<String> xVals;
    protected List<T> dataSets;
    protected boolean highlightEnabled = true;

    public ChartData(List<String> xVals) {
        this(xVals, new ArrayList<T>());
    }

    public ChartData(List<String> xVals, List<T> dataSets) {
        // Copies the labels and checks nothing; MPAndroidChart keeps the list and throws if a set
        // has more entries than labels.
        this.xVals = xVals != null ? new ArrayList<>(xVals) : new ArrayList<String>();
        this.dataSets = dataSets != null ? dataSets : new ArrayList<T>();
    }

    public List<String> getXValues() {
        return xVals;
    }

    public int getXValCount() {
        return xVals.size();
    }

    public void addXValue(String xVal) {
        xVals.add(xVal);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void addEntry(Entry e, int dataSetIndex) {
        T set = getDataSetByIndex(dataSetIndex);
        if (set != null) {
            set.addEntry(e);
        }
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    /**
     * {min, max} over the visible data sets for x in [fromX, toX], or null when there is nothing.
     */
    public float[] getYRange(int fromX, int toX) {
        float[] range = null;
        for (T set : dataSets) {
            if (!set.isVisible()) {
                continue;
            }
            float[] r = set.getYRange(fromX, toX);
            if (r == null) {
                continue;
            }
            if (range == null) {
                range = r;
            } else {
                range = new float[]{Math.min(range[0], r[0]), Math.max(range[1], r[1])};
            }
        }
        return range;
    }
}
