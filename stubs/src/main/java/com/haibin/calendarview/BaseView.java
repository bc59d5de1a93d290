// Stand-in for CalendarView (com.haibin.calendarview), not served by any registry here: only what this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Common part of MonthView and WeekView: a grid of days, 7 columns, with the paints and sizes
 * the drawing hooks use. A tap on a day selects it.
 */
public abstract class BaseView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView mDelegate;
    List<Calendar> mItems = new ArrayList<>();

    public BaseView(Context context) {
        super(context);
    }

    void setup(CalendarView delegate) {
        mDelegate = delegate;
        mItemHeight = delegate.mItemHeight;
        setUpText(mCurMonthTextPaint, delegate.mCurMonthTextColor);
        setUpText(mOtherMonthTextPaint, delegate.mOtherMonthTextColor);
        setUpText(mCurDayTextPaint, delegate.mCurDayTextColor);
        setUpText(mSelectTextPaint, delegate.mSelectedTextColor);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(delegate.mSelectedThemeColor);
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
    }

    private void setUpText(Paint paint, int color) {
        paint.setColor(color);
        paint.setTextSize(mDelegate.mDayTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    int rows() {
        return Math.max(1, (mItems.size() + 6) / 7);
    }

    boolean isSelected(Calendar calendar) {
        return mDelegate != null && calendar.equals(mDelegate.getSelectedCalendar());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, rows() * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int col = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = (int) (event.getY() / mItemHeight);
            int index = row * 7 + col;
            if (index >= 0 && index < mItems.size() && mDelegate != null) {
                performClick();
                mDelegate.onDayClicked(mItems.get(index));
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
