// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.utils;

/**
 * Maps values to pixels and back for one axis dependency: x runs over the x indexes (through the
 * touch matrix), y over the axis range.
 */
public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float deltaX = 1f;
    private float yMin;
    private float deltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareX(float xChartMin, float deltaX) {
        this.xMin = xChartMin;
        this.deltaX = deltaX > 0 ? deltaX : 1f;
    }

    public void prepareY(float yChartMin, float deltaY) {
        this.yMin = yChartMin;
        this.deltaY = deltaY > 0 ? deltaY : 1f;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMin + deltaY;
    }

    public float pixelX(float x) {
        return viewPortHandler.contentLeft()
                + (x - xMin) / deltaX * viewPortHandler.contentWidth() * viewPortHandler.getScaleX()
                + viewPortHandler.getTransX();
    }

    public float valueX(float px) {
        float width = viewPortHandler.contentWidth() * viewPortHandler.getScaleX();
        if (width <= 0) {
            return xMin;
        }
        return (px - viewPortHandler.contentLeft() - viewPortHandler.getTransX()) / width * deltaX + xMin;
    }

    public float pixelY(float y) {
        return viewPortHandler.contentBottom() - (y - yMin) / deltaY * viewPortHandler.contentHeight();
    }

    public float valueY(float py) {
        float height = viewPortHandler.contentHeight();
        if (height <= 0) {
            return yMin;
        }
        return yMin + (viewPortHandler.contentBottom() - py) / height * deltaY;
    }

    /**
     * Pixels per x index at the current scale.
     */
    public float pixelsPerX() {
        return viewPortHandler.contentWidth() * viewPortHandler.getScaleX() / deltaX;
    }
}
