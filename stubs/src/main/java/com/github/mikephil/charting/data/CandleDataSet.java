// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries drawn as candles: a body from open to close and a shadow from low to high.
 */
public class CandleDataSet extends DataSet<CandleEntry> {

    private float shadowWidth = 3f;
    /**
     * In this stub the body space is fixed at 0.1 of a slot, because there is no setter, while the
     * library's setBarSpace lets an app change it.
     */
    private float barSpace = 0.1f;
    private int increasingColor = 0xff00ff00;
    private int decreasingColor = 0xffff0000;
    private Paint.Style increasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    private int shadowColor = 0xff000000;
    private boolean shadowColorSameAsCandle = false;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public CandleDataSet copy() {
        List<CandleEntry> yVals = new ArrayList<>();
        for (CandleEntry e : values) {
            yVals.add(e.copy());
        }
        CandleDataSet copied = new CandleDataSet(yVals, label);
        copied.colors = colors;
        copied.highlightColor = highlightColor;
        copied.shadowWidth = shadowWidth;
        copied.barSpace = barSpace;
        copied.increasingColor = increasingColor;
        copied.decreasingColor = decreasingColor;
        copied.increasingPaintStyle = increasingPaintStyle;
        copied.decreasingPaintStyle = decreasingPaintStyle;
        copied.shadowColor = shadowColor;
        copied.shadowColorSameAsCandle = shadowColorSameAsCandle;
        return copied;
    }

    /**
     * In dp.
     */
    public void setShadowWidth(float width) {
        this.shadowWidth = width;
    }

    public float getShadowWidth() {
        return shadowWidth;
    }

    public float getBarSpace() {
        return barSpace;
    }

    public void setIncreasingColor(int color) {
        this.increasingColor = color;
    }

    public int getIncreasingColor() {
        return increasingColor;
    }

    public void setDecreasingColor(int color) {
        this.decreasingColor = color;
    }

    public int getDecreasingColor() {
        return decreasingColor;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        this.increasingPaintStyle = style;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return increasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        this.decreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return decreasingPaintStyle;
    }

    public void setShadowColor(int color) {
        this.shadowColor = color;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColorSameAsCandle(boolean same) {
        this.shadowColorSameAsCandle = same;
    }

    public boolean isShadowColorSameAsCandle() {
        return shadowColorSameAsCandle;
    }

    @Override
    protected float entryLow(CandleEntry e) {
        return e.getLow();
    }

    @Override
    protected float entryHigh(CandleEntry e) {
        return e.getHigh();
    }
}
