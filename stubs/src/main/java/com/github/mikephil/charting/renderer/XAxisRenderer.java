// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws the x axis labels and grid lines at every n-th x index, n chosen so labels keep
 * the axis's space between them.
 */
public class XAxisRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        this.mViewPortHandler = viewPortHandler;
        this.mXAxis = xAxis;
        this.mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The chart hands its axis and transformer to a renderer set from outside.
     */
    public void setAxis(XAxis xAxis, Transformer trans) {
        this.mXAxis = xAxis;
        this.mTrans = trans;
    }

    /**
     * The text shown for the x value at index.
     */
    protected String getXLabel(String xValue, int index) {
        return xValue;
    }

    /**
     * Every how many x indexes a label is drawn: the widest label shown in from..to plus the
     * axis's space (in characters) must fit between two labels.
     */
    protected int labelStep(List<String> xVals, int from, int to) {
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        float widest = 0;
        for (int i = Math.max(0, from); i <= to && i < xVals.size(); i++) {
            String label = getXLabel(xVals.get(i), i);
            if (label != null) {
                widest = Math.max(widest, mAxisLabelPaint.measureText(label));
            }
        }
        float width = widest + mXAxis.getSpaceBetweenLabels() * mAxisLabelPaint.measureText("0");
        float perX = mTrans.pixelsPerX();
        return perX <= 0 ? Math.max(1, xVals.size()) : Math.max(1, (int) Math.ceil(width / perX));
    }

    public void renderGridLines(Canvas c, List<String> xVals, int from, int to) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled() || xVals.isEmpty()) {
            return;
        }
        int step = labelStep(xVals, from, to);
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(1f);
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        for (int i = from - from % step; i <= to; i += step) {
            float x = mTrans.pixelX(i);
            if (x < mViewPortHandler.contentLeft() || x > mViewPortHandler.contentRight()) {
                continue;
            }
            Path path = new Path();
            path.moveTo(x, mViewPortHandler.contentTop());
            path.lineTo(x, mViewPortHandler.contentBottom());
            c.drawPath(path, mGridPaint);
        }
    }

    public void renderAxisLabels(Canvas c, List<String> xVals, int from, int to) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled() || xVals.isEmpty()) {
            return;
        }
        int step = labelStep(xVals, from, to);
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        float height = Utils.calcTextHeight(mAxisLabelPaint, "0");
        float pad = Utils.convertDpToPixel(2f);
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mViewPortHandler.contentBottom() + pad + height - mAxisLabelPaint.getFontMetrics().descent
                : mViewPortHandler.contentTop() - pad - mAxisLabelPaint.getFontMetrics().descent;
        for (int i = from - from % step; i <= to && i < xVals.size(); i += step) {
            float x = mTrans.pixelX(i);
            if (x < mViewPortHandler.contentLeft() || x > mViewPortHandler.contentRight()) {
                continue;
            }
            String label = getXLabel(xVals.get(i), i);
            if (label == null) {
                continue;
            }
            // Here any label near either edge is pulled back inside the chart width; the library
            // shifts only the first and last labels.
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float half = mAxisLabelPaint.measureText(label) / 2f;
                x = Math.max(half, Math.min(x, mViewPortHandler.getChartWidth() - half));
            }
            c.drawText(label, x, y, mAxisLabelPaint);
        }
    }
}
