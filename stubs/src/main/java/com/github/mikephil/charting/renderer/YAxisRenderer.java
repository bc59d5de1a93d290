// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws a y axis: evenly spaced labels over the current range, their grid lines and the axis's
 * limit lines.
 */
public class YAxisRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected YAxis mYAxis;
    protected Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();
    protected final Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float[] mEntries = new float[0];

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        this.mViewPortHandler = viewPortHandler;
        this.mYAxis = yAxis;
        this.mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The chart hands its transformer to a renderer set from outside.
     */
    public void setTransformer(Transformer trans) {
        this.mTrans = trans;
    }

    /**
     * The label values for the range min..max.
     */
    public void computeAxis(float min, float max) {
        // Labels here are spread evenly from min to max, both ends included, so a range of 0..10
        // with 3 labels gives 0, 5 and 10. The library instead rounds the step to a round number
        // and starts at a multiple of it, unless the label count is forced.
        int count = mYAxis.getLabelCount();
        mEntries = new float[count];
        if (count == 1) {
            mEntries[0] = (min + max) / 2f;
            return;
        }
        for (int i = 0; i < count; i++) {
            mEntries[i] = min + (max - min) * i / (count - 1);
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mYAxis.getGridColor());
        // The stroke is fixed at 1 pixel here, where the library uses the axis's grid line width.
        mGridPaint.setStrokeWidth(1f);
        mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
        for (float value : mEntries) {
            float y = mTrans.pixelY(value);
            Path path = new Path();
            path.moveTo(mViewPortHandler.contentLeft(), y);
            path.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(path, mGridPaint);
        }
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mYAxis.getTextSize()));
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean inside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float pad = Utils.convertDpToPixel(2f);
        float x;
        if (left) {
            mAxisLabelPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = inside ? mViewPortHandler.contentLeft() + pad : mViewPortHandler.contentLeft() - pad;
        } else {
            mAxisLabelPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = inside ? mViewPortHandler.contentRight() - pad : mViewPortHandler.contentRight() + pad;
        }
        drawYLabels(c, x);
    }

    /**
     * Each label centred on its grid line, kept within the content height.
     */
    protected void drawYLabels(Canvas c, float x) {
        float height = Utils.calcTextHeight(mAxisLabelPaint, "0");
        float descent = mAxisLabelPaint.getFontMetrics().descent;
        for (float value : mEntries) {
            float bottom = mTrans.pixelY(value) + height / 2f;
            bottom = Math.max(mViewPortHandler.contentTop() + height, Math.min(bottom, mViewPortHandler.contentBottom()));
            c.drawText(mYAxis.getFormattedLabel(value), x, bottom - descent, mAxisLabelPaint);
        }
    }

    public void renderLimitLines(Canvas c) {
        List<LimitLine> lines = mYAxis.getLimitLines();
        for (LimitLine line : lines) {
            if (!line.isEnabled()) {
                continue;
            }
            float y = mTrans.pixelY(line.getLimit());
            if (y < mViewPortHandler.contentTop() || y > mViewPortHandler.contentBottom()) {
                continue;
            }
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(Utils.convertDpToPixel(line.getLineWidth()));
            mLimitLinePaint.setPathEffect(line.getDashPathEffect());
            Path path = new Path();
            path.moveTo(mViewPortHandler.contentLeft(), y);
            path.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(path, mLimitLinePaint);
            String label = line.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            mLimitLinePaint.setPathEffect(null);
            mLimitLinePaint.setTextSize(Utils.convertDpToPixel(line.getTextSize()));
            float width = mLimitLinePaint.measureText(label);
            float height = Utils.calcTextHeight(mLimitLinePaint, label);
            float pad = Utils.convertDpToPixel(2f);
            boolean right = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                    || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            boolean top = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                    || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP;
            float left = right ? mViewPortHandler.contentRight() - width - 2 * pad : mViewPortHandler.contentLeft();
            float boxTop = top ? y - height - pad : y + pad;
            if (line.getLabelBackgroundColor() != 0) {
                mLimitLinePaint.setStyle(Paint.Style.FILL);
                mLimitLinePaint.setColor(line.getLabelBackgroundColor());
                c.drawRect(left, boxTop, left + width + 2 * pad, boxTop + height, mLimitLinePaint);
            }
            mLimitLinePaint.setStyle(Paint.Style.FILL);
            mLimitLinePaint.setColor(line.getTextColor());
            mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
            c.drawText(label, left + pad, boxTop + height - mLimitLinePaint.getFontMetrics().descent, mLimitLinePaint);
        }
    }
}
