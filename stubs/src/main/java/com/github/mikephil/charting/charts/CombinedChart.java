// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bars, candles and lines in one chart, drawn in the draw order: bars as filled rectangles from
 * zero, candles as a body and a shadow line, lines as solid strokes (filled below when asked).
 */
public class CombinedChart extends BarLineChartBase<CombinedData> {

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private DrawOrder[] mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE,
            DrawOrder.CANDLE, DrawOrder.SCATTER};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) {
            mDrawOrder = order;
        }
    }

    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    public CandleData getCandleData() {
        return mData == null ? null : mData.getCandleData();
    }

    /**
     * Entries or x values may have been added to the line, bar or candle data directly, so their
     * counts count too.
     */
    @Override
    protected int getXCount() {
        int count = super.getXCount();
        if (mData != null) {
            for (BarLineScatterCandleBubbleData data : mData.getAllData()) {
                count = Math.max(count, data.getXValCount());
            }
        }
        return count;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected List<String> getXLabels() {
        List<String> labels = super.getXLabels();
        if (mData != null) {
            for (BarLineScatterCandleBubbleData data : mData.getAllData()) {
                if (data.getXValCount() > labels.size()) {
                    labels = data.getXValues();
                }
            }
        }
        return labels;
    }

    @Override
    protected void drawData(Canvas canvas, int from, int to) {
        if (mData == null) {
            return;
        }
        // Bubble and scatter data are never drawn in this stub, because the loop only handles BAR,
        // CANDLE and LINE and skips BUBBLE and SCATTER; the library draws every data type it
        // holds, in this order.
        for (DrawOrder order : mDrawOrder) {
            if (order == DrawOrder.BAR && mData.getBarData() != null) {
                for (BarDataSet set : mData.getBarData().getDataSets()) {
                    drawBars(canvas, set, from, to);
                }
            } else if (order == DrawOrder.CANDLE && mData.getCandleData() != null) {
                for (CandleDataSet set : mData.getCandleData().getDataSets()) {
                    drawCandles(canvas, set, from, to);
                }
            } else if (order == DrawOrder.LINE && mData.getLineData() != null) {
                for (ILineDataSet set : mData.getLineData().getDataSets()) {
                    drawLine(canvas, set, from, to);
                }
            }
        }
    }

    private Transformer transformerFor(com.github.mikephil.charting.interfaces.datasets.IDataSet set) {
        return getTransformer(set.getAxisDependency());
    }

    private void drawBars(Canvas canvas, BarDataSet set, int from, int to) {
        if (!set.isVisible()) {
            return;
        }
        Transformer trans = transformerFor(set);
        float half = (1f - set.getBarSpace()) / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        float zero = trans.pixelY(0f);
        for (BarEntry e : set.getYVals()) {
            if (e.getXIndex() < from || e.getXIndex() > to) {
                continue;
            }
            int color = set.getBarColor(e);
            if ((color >>> 24) == 0) {
                continue;
            }
            mPaint.setColor(color);
            float y = trans.pixelY(e.getVal());
            canvas.drawRect(trans.pixelX(e.getXIndex() - half), Math.min(y, zero),
                    trans.pixelX(e.getXIndex() + half), Math.max(y, zero), mPaint);
        }
    }

    private void drawCandles(Canvas canvas, CandleDataSet set, int from, int to) {
        if (!set.isVisible()) {
            return;
        }
        Transformer trans = transformerFor(set);
        float half = (1f - set.getBarSpace()) / 2f;
        float shadowWidth = Utils.convertDpToPixel(set.getShadowWidth());
        for (CandleEntry e : set.getYVals()) {
            if (e.getXIndex() < from || e.getXIndex() > to) {
                continue;
            }
            boolean decreasing = e.getClose() < e.getOpen();
            int color = decreasing ? set.getDecreasingColor() : set.getIncreasingColor();
            float x = trans.pixelX(e.getXIndex());
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(shadowWidth);
            mPaint.setColor(set.isShadowColorSameAsCandle() ? color : set.getShadowColor());
            canvas.drawLine(x, trans.pixelY(e.getHigh()), x, trans.pixelY(e.getLow()), mPaint);
            float top = trans.pixelY(Math.max(e.getOpen(), e.getClose()));
            float bottom = trans.pixelY(Math.min(e.getOpen(), e.getClose()));
            if (bottom - top < 1f) {
                bottom = top + 1f;
            }
            mPaint.setColor(color);
            mPaint.setStyle(decreasing ? set.getDecreasingPaintStyle() : set.getIncreasingPaintStyle());
            mPaint.setStrokeWidth(shadowWidth);
            canvas.drawRect(trans.pixelX(e.getXIndex() - half), top, trans.pixelX(e.getXIndex() + half), bottom, mPaint);
        }
    }

    private void drawLine(Canvas canvas, ILineDataSet set, int from, int to) {
        if (!set.isVisible() || set.getEntryCount() == 0) {
            return;
        }
        Transformer trans = transformerFor(set);
        List<float[]> points = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getXIndex() < from - 1 || e.getXIndex() > to + 1 || Float.isNaN(e.getVal())) {
                continue;
            }
            points.add(new float[]{trans.pixelX(e.getXIndex()), trans.pixelY(e.getVal())});
        }
        if (points.isEmpty()) {
            return;
        }
        // This stub always joins the points with straight segments, while the library can draw
        // cubic curves when a line data set asks for them.
        Path path = new Path();
        path.moveTo(points.get(0)[0], points.get(0)[1]);
        for (int i = 1; i < points.size(); i++) {
            path.lineTo(points.get(i)[0], points.get(i)[1]);
        }
        if (set.isDrawFilledEnabled() && points.size() > 1) {
            Path fill = new Path(path);
            // The fill here always reaches the bottom of the content area, while the library fills
            // down to the level given by the data set's fill formatter, which by default is zero
            // or the axis limit.
            float bottom = getViewPortHandler().contentBottom();
            fill.lineTo(points.get(points.size() - 1)[0], bottom);
            fill.lineTo(points.get(0)[0], bottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff));
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        mPaint.setColor(set.getColor());
        canvas.drawPath(path, mPaint);
        if (set.isDrawCirclesEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            float radius = Utils.convertDpToPixel(set.getCircleRadius());
            float hole = Utils.convertDpToPixel(set.getCircleHoleRadius());
            for (float[] p : points) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(p[0], p[1], radius, mPaint);
                if (hole > 0 && hole < radius) {
                    mPaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(p[0], p[1], hole, mPaint);
                }
            }
        }
    }
}
