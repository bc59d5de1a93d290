// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.listener.OnDrawListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart with an x axis over x indexes and a left and right y axis. It keeps the data, axes,
 * limit lines and highlights it is given, scrolls and zooms horizontally by touch, highlights the
 * touched x index and draws everything plainly. Subclasses draw the data.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData> extends View {

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private static final int HIGHLIGHT = 3;

    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * Callers can configure the legend, but onDraw never draws it and calculateOffsets leaves no
     * room for it. The library draws the legend and shrinks the content area to fit it.
     */
    protected final Legend mLegend = new Legend();
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected Highlight[] mIndicesToHighlight;
    protected MarkerView mMarkerView;

    private OnChartValueSelectedListener mSelectionListener;
    private OnChartGestureListener mGestureListener;
    private OnDrawListener mDrawListener;

    private String mDescription = "Description";
    private int mDescriptionColor = 0xff000000;
    private float mDescriptionTextSize = 9f;
    private String mNoDataText = "No chart data available.";
    private float mMinOffset = 15f;
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mDrawBorders = false;
    private int mBorderColor = 0xff000000;
    private boolean mDragDecelerationEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private boolean mAutoScaleMinMaxEnabled = false;
    private float mVisibleXRangeMinimum = 0f;
    private float mPendingMoveX = Float.NaN;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint();
    private final Paint mHighlightPaint = new Paint();

    private int mTouchMode = NONE;
    private float mLastX;
    private float mDownX;
    private float mDownY;
    private float mSavedDist;
    private float mMidX;
    private final Matrix mSavedMatrix = new Matrix();
    private MotionEvent mDownEvent;
    private final Runnable mLongPress = new Runnable() {
        @Override
        public void run() {
            mTouchMode = HIGHLIGHT;
            highlightTouch(mDownX, mDownY);
            if (mGestureListener != null && mDownEvent != null) {
                mGestureListener.onChartLongPressed(mDownEvent);
            }
        }
    };

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mXAxis.setPosition(XAxis.XAxisPosition.TOP);
    }

    // ---- data ----

    /**
     * Highlights are kept (linked charts rely on it); clear() drops them.
     */
    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    /**
     * Call after changing the data in place (entries or x values added).
     */
    public void notifyDataSetChanged() {
        updateScaleLimits();
        invalidate();
    }

    /**
     * The number of x indexes: the x labels, or further when entries reach beyond them.
     */
    protected int getXCount() {
        if (mData == null) {
            return 0;
        }
        int count = mData.getXValCount();
        for (Object o : mData.getDataSets()) {
            IDataSet set = (IDataSet) o;
            int n = set.getEntryCount();
            if (n > 0) {
                count = Math.max(count, set.getEntryForIndex(n - 1).getXIndex() + 1);
            }
        }
        return count;
    }

    /**
     * The x labels to draw.
     */
    @SuppressWarnings("unchecked")
    protected List<String> getXLabels() {
        return mData == null ? new ArrayList<String>() : mData.getXValues();
    }

    protected List<IDataSet> getAllDataSets() {
        List<IDataSet> sets = new ArrayList<>();
        if (mData != null) {
            for (Object o : mData.getDataSets()) {
                sets.add((IDataSet) o);
            }
        }
        return sets;
    }

    private boolean hasData() {
        return mData != null && getXCount() > 0;
    }

    // ---- parts ----

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        renderer.setTransformer(mLeftAxisTransformer);
        mAxisRendererLeft = renderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        renderer.setAxis(mXAxis, mLeftAxisTransformer);
        mXAxisRenderer = renderer;
    }

    public void setMarkerView(MarkerView markerView) {
        mMarkerView = markerView;
    }

    // ---- settings ----

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDescriptionColor(int color) {
        mDescriptionColor = color;
    }

    /**
     * In dp.
     */
    public void setDescriptionTextSize(float size) {
        mDescriptionTextSize = size;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /**
     * In dp: the least offset of the content from each side.
     */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    /**
     * In dp: added to the offsets computed for the axes.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    /**
     * This chart zooms horizontally only; the flag is kept.
     */
    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    /**
     * Kept; this stand-in stops a drag where the finger lifts.
     */
    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // The coefficient is stored, but nothing here reads it. The library uses it to slow the
        // fling that follows a drag.
        mDragDecelerationFrictionCoef = coef;
    }

    /**
     * When on, the y range follows the visible x indexes.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    /**
     * The fewest x indexes a zoom may show.
     */
    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        updateScaleLimits();
    }

    private void updateScaleLimits() {
        int count = getXCount();
        if (mVisibleXRangeMinimum > 0 && count > 0) {
            mViewPortHandler.setMaximumScaleX(count / mVisibleXRangeMinimum);
        }
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public void setOnDrawListener(OnDrawListener listener) {
        mDrawListener = listener;
    }

    // ---- viewport ----

    /**
     * Scrolls so that the x index is at the left edge (as far as the data allows). Before the
     * chart has a size, the move waits for the first draw.
     */
    public void moveViewToX(float xIndex) {
        if (mViewPortHandler.contentWidth() <= 0) {
            mPendingMoveX = xIndex;
            return;
        }
        prepareValuePx();
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        float delta = mLeftAxisTransformer.pixelX(xIndex) - mViewPortHandler.contentLeft();
        m.postTranslate(-delta, 0f);
        mViewPortHandler.refresh(m, this, true);
    }

    /**
     * Scales horizontally by scaleX around the pixel x.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        // Only the x scale is applied, about pixel x; scaleY and y are ignored. The library scales
        // both axes about the point (x, y). For example, zoom(2f, 2f, 100f, 50f) here doubles the
        // x scale about pixel 100 and leaves the y range as it was.
        m.postScale(scaleX, 1f, x, 0f);
        mViewPortHandler.refresh(m, this, true);
    }

    /**
     * Back to scale 1, showing every x index.
     */
    public void fitScreen() {
        mViewPortHandler.refresh(new Matrix(), this, true);
    }

    public int getLowestVisibleXIndex() {
        int count = getXCount();
        if (count == 0 || mViewPortHandler.contentWidth() <= 0) {
            return 0;
        }
        prepareValuePx();
        int index = (int) Math.ceil(mLeftAxisTransformer.valueX(mViewPortHandler.contentLeft()) - 0.001f);
        return Math.max(0, Math.min(count - 1, index));
    }

    public int getHighestVisibleXIndex() {
        int count = getXCount();
        if (count == 0 || mViewPortHandler.contentWidth() <= 0) {
            return count - 1;
        }
        prepareValuePx();
        int index = (int) Math.floor(mLeftAxisTransformer.valueX(mViewPortHandler.contentRight()) + 0.001f);
        return Math.max(0, Math.min(count - 1, index));
    }

    // ---- highlights ----

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /**
     * Sets (or with null clears) the highlight without telling the listener.
     */
    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null ? null : getEntryForHighlight(high);
        if (high == null || e == null) {
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight = new Highlight[]{high};
        }
        invalidate();
        if (callListener && mSelectionListener != null) {
            if (valuesToHighlight()) {
                mSelectionListener.onValueSelected(e, high.getDataSetIndex(), high);
            } else {
                mSelectionListener.onNothingSelected();
            }
        }
    }

    /**
     * Sets the highlights without telling the listener.
     */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /**
     * The fork's look-up: the highlight at an x index, with the touch y and the left-axis value
     * there; null when no data set has an entry at that index.
     */
    public Highlight getHighlightAt(int xIndex, float touchY) {
        List<IDataSet> sets = getAllDataSets();
        for (int i = 0; i < sets.size(); i++) {
            Entry e = sets.get(i).getEntryForXIndex(xIndex);
            if (e != null && e.getXIndex() == xIndex) {
                Highlight h = new Highlight(xIndex, i, 0, -1);
                h.setTouchY(touchY);
                prepareValuePx();
                h.setValue(mLeftAxisTransformer.valueY(touchY));
                return h;
            }
        }
        return null;
    }

    public Highlight getHighlightByTouchPoint(float x, float y) {
        int count = getXCount();
        if (count == 0) {
            return null;
        }
        prepareValuePx();
        int xIndex = Math.round(mLeftAxisTransformer.valueX(x));
        xIndex = Math.max(0, Math.min(count - 1, xIndex));
        return getHighlightAt(xIndex, y);
    }

    public Entry getEntryForHighlight(Highlight high) {
        List<IDataSet> sets = getAllDataSets();
        if (high.getDataSetIndex() < 0 || high.getDataSetIndex() >= sets.size()) {
            return null;
        }
        Entry e = sets.get(high.getDataSetIndex()).getEntryForXIndex(high.getXIndex());
        return e != null && e.getXIndex() == high.getXIndex() ? e : null;
    }

    private void highlightTouch(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        highlightValue(h, true);
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) {
            return super.onTouchEvent(event);
        }
        // Only tap, long press, one-finger drag and two-finger pinch are handled. The library also
        // zooms in on a double tap by default and reports it through onChartDoubleTapped, which
        // this stub never calls.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchMode = NONE;
                mDownX = event.getX();
                mDownY = event.getY();
                mLastX = event.getX();
                if (mDownEvent != null) {
                    mDownEvent.recycle();
                }
                mDownEvent = MotionEvent.obtain(event);
                postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureStart(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mScaleXEnabled && event.getPointerCount() >= 2) {
                    removeCallbacks(mLongPress);
                    mTouchMode = ZOOM;
                    mSavedDist = Math.max(1f, Math.abs(event.getX(0) - event.getX(1)));
                    mMidX = (event.getX(0) + event.getX(1)) / 2f;
                    mSavedMatrix.set(mViewPortHandler.getMatrixTouch());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == ZOOM && event.getPointerCount() >= 2) {
                    float scale = Math.abs(event.getX(0) - event.getX(1)) / mSavedDist;
                    Matrix m = new Matrix(mSavedMatrix);
                    m.postScale(scale, 1f, mMidX, 0f);
                    mViewPortHandler.refresh(m, this, true);
                    if (mGestureListener != null) {
                        mGestureListener.onChartScale(event, scale, 1f);
                    }
                } else if (mTouchMode == HIGHLIGHT) {
                    highlightTouch(event.getX(), event.getY());
                } else {
                    float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (mTouchMode == NONE && Math.abs(event.getX() - mDownX) > slop) {
                        removeCallbacks(mLongPress);
                        mTouchMode = mDragEnabled ? DRAG : NONE;
                        mLastX = event.getX();
                    }
                    if (mTouchMode == DRAG) {
                        float dx = event.getX() - mLastX;
                        mLastX = event.getX();
                        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
                        m.postTranslate(dx, 0f);
                        mViewPortHandler.refresh(m, this, true);
                        if (mGestureListener != null) {
                            mGestureListener.onChartTranslate(event, dx, 0f);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                removeCallbacks(mLongPress);
                if (mTouchMode == NONE) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    boolean same = h != null && valuesToHighlight()
                            && mIndicesToHighlight[0].getXIndex() == h.getXIndex();
                    highlightValue(same ? null : h, true);
                    if (mGestureListener != null) {
                        mGestureListener.onChartSingleTapped(event);
                    }
                }
                mTouchMode = NONE;
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mLongPress);
                mTouchMode = NONE;
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event);
                }
                break;
            default:
                break;
        }
        return true;
    }

    // ---- drawing ----

    /** As the library measures a chart: 50 dp each way unless the parent sets or limits the size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
    }

    private void calculateOffsets() {
        mTextPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        float left = 0;
        float right = 0;
        float top = 0;
        float bottom = 0;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = Utils.calcTextHeight(mTextPaint, "0") + Utils.convertDpToPixel(4f);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += h;
            } else {
                top += h;
            }
        }
        mTextPaint.setTextSize(Utils.convertDpToPixel(mAxisLeft.getTextSize()));
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()
                && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            // The space kept for y labels is the width of one fixed sample text. The library
            // measures the widest label the axis will actually draw.
            left += mTextPaint.measureText("0000.00") + Utils.convertDpToPixel(4f);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()
                && mAxisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            right += mTextPaint.measureText("0000.00") + Utils.convertDpToPixel(4f);
        }
        float min = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(
                Math.max(min, left) + Utils.convertDpToPixel(mExtraLeft),
                Math.max(min, top) + Utils.convertDpToPixel(mExtraTop),
                Math.max(min, right) + Utils.convertDpToPixel(mExtraRight),
                Math.max(min, bottom) + Utils.convertDpToPixel(mExtraBottom));
    }

    /**
     * Sets both transformers for the current data and visible range.
     */
    protected void prepareValuePx() {
        int count = getXCount();
        // x: index i is centred in the slot [i - 0.5, i + 0.5]
        mLeftAxisTransformer.prepareX(-0.5f, Math.max(1, count));
        mRightAxisTransformer.prepareX(-0.5f, Math.max(1, count));
        if (count == 0) {
            return;
        }
        int from = 0;
        int to = count - 1;
        if (mAutoScaleMinMaxEnabled && mViewPortHandler.contentWidth() > 0) {
            from = Math.max(0, (int) Math.floor(mLeftAxisTransformer.valueX(mViewPortHandler.contentLeft())));
            to = Math.min(count - 1, (int) Math.ceil(mLeftAxisTransformer.valueX(mViewPortHandler.contentRight())));
        }
        float[] leftRange = null;
        float[] rightRange = null;
        for (IDataSet set : getAllDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            float[] r = set.getYRange(from, to);
            if (r == null) {
                continue;
            }
            if (set.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                rightRange = merge(rightRange, r);
            } else {
                leftRange = merge(leftRange, r);
            }
        }
        if (leftRange == null) {
            leftRange = rightRange;
        }
        if (rightRange == null) {
            rightRange = leftRange;
        }
        if (leftRange == null) {
            leftRange = rightRange = new float[]{0f, 1f};
        }
        prepareAxis(mLeftAxisTransformer, mAxisLeft, leftRange);
        prepareAxis(mRightAxisTransformer, mAxisRight, rightRange);
    }

    private static float[] merge(float[] a, float[] b) {
        return a == null ? b : new float[]{Math.min(a[0], b[0]), Math.max(a[1], b[1])};
    }

    private static void prepareAxis(Transformer trans, YAxis axis, float[] range) {
        float min = range[0];
        float max = range[1];
        float span = max - min;
        if (span <= 0) {
            span = Math.abs(max) > 0 ? Math.abs(max) * 0.02f : 1f;
            min -= span / 2f;
            max += span / 2f;
        }
        float bottom = min - span * axis.getSpaceBottom() / 100f;
        float top = max + span * axis.getSpaceTop() / 100f;
        trans.prepareY(bottom, top - bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPortHandler.getChartWidth() != getWidth() || mViewPortHandler.getChartHeight() != getHeight()) {
            mViewPortHandler.setChartDimens(getWidth(), getHeight());
        }
        calculateOffsets();
        if (!hasData()) {
            mTextPaint.setColor(0xff888888);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
            if (mNoDataText != null) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        if (!Float.isNaN(mPendingMoveX) && mViewPortHandler.contentWidth() > 0) {
            float x = mPendingMoveX;
            mPendingMoveX = Float.NaN;
            moveViewToX(x);
        }
        prepareValuePx();
        int count = getXCount();
        int from = Math.max(0, getLowestVisibleXIndex() - 1);
        int to = Math.min(count - 1, getHighestVisibleXIndex() + 1);

        mAxisRendererLeft.computeAxis(mLeftAxisTransformer.getYMin(), mLeftAxisTransformer.getYMax());
        mAxisRendererRight.computeAxis(mRightAxisTransformer.getYMin(), mRightAxisTransformer.getYMax());
        List<String> labels = getXLabels();

        if (mDrawBorders) {
            mBorderPaint.setColor(mBorderColor);
            mBorderPaint.setStrokeWidth(1f);
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        mXAxisRenderer.renderGridLines(canvas, labels, from, to);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);

        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas, from, to);
        drawHighlights(canvas);
        canvas.restoreToCount(save);

        mAxisRendererLeft.renderLimitLines(canvas);
        mAxisRendererRight.renderLimitLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas, labels, from, to);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        drawDescription(canvas);
        drawMarker(canvas);

        if (mDrawListener != null) {
            mDrawListener.onDraw();
        }
    }

    /**
     * Draws the data sets for x indexes from..to.
     */
    protected abstract void drawData(Canvas canvas, int from, int to);

    private void drawHighlights(Canvas canvas) {
        if (!valuesToHighlight()) {
            return;
        }
        IDataSet style = null;
        for (IDataSet set : getAllDataSets()) {
            if (set.isHighlightEnabled()) {
                style = set;
                break;
            }
        }
        if (style == null) {
            return;
        }
        mHighlightPaint.setColor(style.getHighLightColor());
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.8f));
        for (Highlight h : mIndicesToHighlight) {
            if (h == null) {
                continue;
            }
            if (style.isVerticalHighlightIndicatorEnabled()) {
                float x = mLeftAxisTransformer.pixelX(h.getXIndex());
                canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (style.isHorizontalHighlightIndicatorEnabled() && !Float.isNaN(h.getTouchY())) {
                float y = h.getTouchY();
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (mDescription == null || mDescription.isEmpty()) {
            return;
        }
        mTextPaint.setColor(mDescriptionColor);
        mTextPaint.setTextSize(Utils.convertDpToPixel(mDescriptionTextSize));
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription, mViewPortHandler.contentRight() - Utils.convertDpToPixel(4f),
                mViewPortHandler.contentBottom() - Utils.convertDpToPixel(4f), mTextPaint);
    }

    private void drawMarker(Canvas canvas) {
        if (mMarkerView == null || !valuesToHighlight()) {
            return;
        }
        Highlight h = mIndicesToHighlight[0];
        Entry e = getEntryForHighlight(h);
        if (e == null) {
            return;
        }
        mMarkerView.refreshContent(e, h);
        float x = mLeftAxisTransformer.pixelX(h.getXIndex());
        float y = mLeftAxisTransformer.pixelY(e.getVal());
        mMarkerView.draw(canvas, x, y);
    }
}
