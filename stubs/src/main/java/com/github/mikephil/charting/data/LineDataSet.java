// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries drawn as a line, optionally filled below and with circles.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /**
     * The library starts the line width at 2.5 dp, not 1.
     */
    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private float circleRadius = 4f;
    private int circleColor = 0xff8ceaff;
    private int circleHoleColor = 0xffffffff;
    private boolean drawFilled = false;
    private int fillColor = 0xff8ceaff;
    private int fillAlpha = 85;

    public LineDataSet(List<? extends Entry> yVals, String label) {
        super(yVals == null ? null : new ArrayList<Entry>(yVals), label);
    }

    @Override
    public LineDataSet copy() {
        List<Entry> yVals = new ArrayList<>();
        for (Entry e : values) {
            yVals.add(e.copy());
        }
        LineDataSet copied = new LineDataSet(yVals, label);
        copied.colors = colors;
        copied.highlightColor = highlightColor;
        copied.lineWidth = lineWidth;
        copied.drawCircles = drawCircles;
        copied.drawFilled = drawFilled;
        copied.fillColor = fillColor;
        copied.fillAlpha = fillAlpha;
        return copied;
    }

    /**
     * In dp.
     */
    public void setLineWidth(float width) {
        // The width is stored as given here, where the library clamps it to 0.2..10 and converts
        // it from dp to pixels.
        this.lineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public float getCircleHoleRadius() {
        return circleRadius / 2f;
    }

    @Override
    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    /**
     * 0..255.
     */
    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    @Override
    public int getFillAlpha() {
        return fillAlpha;
    }
}
