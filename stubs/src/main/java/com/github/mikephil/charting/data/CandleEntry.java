// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.data;

/**
 * One candle: shadow high and low, open and close. Its value is the middle of the shadow.
 */
public class CandleEntry extends Entry {

    private float shadowHigh;
    private float shadowLow;
    private float open;
    private float close;

    public CandleEntry(int xIndex, float shadowHigh, float shadowLow, float open, float close) {
        super((shadowHigh + shadowLow) / 2f, xIndex);
        this.shadowHigh = shadowHigh;
        this.shadowLow = shadowLow;
        this.open = open;
        this.close = close;
    }

    public float getHigh() {
        return shadowHigh;
    }

    public float getLow() {
        return shadowLow;
    }

    public float getOpen() {
        return open;
    }

    public float getClose() {
        return close;
    }

    @Override
    public CandleEntry copy() {
        return new CandleEntry(getXIndex(), shadowHigh, shadowLow, open, close);
    }
}
