/*
 * Draws each day cell of a month page for the haibin CalendarView: a filled circle behind the
 * selected day and the day number in a paint chosen by the day's state. Scheme markers draw
 * nothing.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.graphics.Canvas;

import cn.calmebex.base.utils.DensityUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomMonthView extends MonthView {


    public CustomMonthView(Context context) {
        super(context);
    }


    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int padding = DensityUtils.dp2px(6.0F);
        // The circle fits the smaller cell side less 6dp on each side; a 120 × 100 px cell at
        // density 3 gives (100 − 36) / 2 = 32 px.
        float radius = (Math.min(mItemWidth, mItemHeight) - 2 * padding) / 2.0F;
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, radius, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        float top = y + mTextBaseLine;
        //绘制日历文本
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, mSelectTextPaint);
        } else {
            // Paint priority is today first, then days of the shown month, then spill-over days
            // from neighbouring months.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint :
                                    mOtherMonthTextPaint);
        }
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }
}
