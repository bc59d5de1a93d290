// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * The chart's content area and its touch matrix. Only horizontal scale and translation are used:
 * scale 1 shows every x index, translation is 0 at the left end and negative when scrolled right.
 */
public class ViewPortHandler {

    private final RectF contentRect = new RectF();
    private final Matrix matrixTouch = new Matrix();
    private float chartWidth;
    private float chartHeight;
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;

    public void setChartDimens(float width, float height) {
        this.chartWidth = width;
        this.chartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, chartWidth - offsetRight),
                Math.max(offsetTop, chartHeight - offsetBottom));
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public Matrix getMatrixTouch() {
        return matrixTouch;
    }

    public float getScaleX() {
        float[] v = new float[9];
        matrixTouch.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    public float getTransX() {
        float[] v = new float[9];
        matrixTouch.getValues(v);
        return v[Matrix.MTRANS_X];
    }

    public void setMaximumScaleX(float scale) {
        this.maxScaleX = Math.max(1f, scale);
        limitTransAndScale();
    }

    /**
     * Takes the new matrix (kept within the scale and scroll limits) and redraws the chart.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrixTouch.set(newMatrix);
        limitTransAndScale();
        if (invalidate && chart != null) {
            chart.invalidate();
        }
        newMatrix.set(matrixTouch);
        return newMatrix;
    }

    private void limitTransAndScale() {
        float[] v = new float[9];
        matrixTouch.getValues(v);
        float scale = Math.min(Math.max(v[Matrix.MSCALE_X], minScaleX), maxScaleX);
        float maxTrans = contentWidth() * (scale - 1f);
        float trans = Math.min(Math.max(v[Matrix.MTRANS_X], -maxTrans), 0f);
        matrixTouch.reset();
        matrixTouch.postScale(scale, 1f);
        matrixTouch.postTranslate(trans, 0f);
    }
}
