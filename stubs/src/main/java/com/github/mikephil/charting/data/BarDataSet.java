// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries drawn as bars from zero. With two colors, as this app sets them, bars at or above zero
 * take the first and bars below zero the second.
 */
public class BarDataSet extends DataSet<BarEntry> {

    private float barSpace = 0.15f;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public BarDataSet copy() {
        List<BarEntry> yVals = new ArrayList<>();
        for (BarEntry e : values) {
            yVals.add(e.copy());
        }
        BarDataSet copied = new BarDataSet(yVals, label);
        copied.colors = colors;
        copied.highlightColor = highlightColor;
        copied.barSpace = barSpace;
        return copied;
    }

    /**
     * Space between bars, in percent of a bar's slot.
     */
    public void setBarSpace(float percent) {
        this.barSpace = percent / 100f;
    }

    public float getBarSpace() {
        return barSpace;
    }

    public int getBarColor(BarEntry e) {
        if (colors.size() == 2) {
            return e.getVal() >= 0 ? colors.get(0) : colors.get(1);
        }
        return getColor();
    }

    @Override
    protected float entryLow(BarEntry e) {
        return Math.min(0f, e.getVal());
    }

    @Override
    protected float entryHigh(BarEntry e) {
        return Math.max(0f, e.getVal());
    }
}
