/*
 * LinearLayout that can serve as the scrolling content of the calendar library's CalendarLayout.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.haibin.calendarview.CalendarLayout;

public class CalendarLinearLayout extends LinearLayout implements CalendarLayout.CalendarScrollView {

    public CalendarLinearLayout(Context context) {
        this(context, null);
    }

    public CalendarLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always reports that the content is not scrolled to the top.
     */
    @Override
    public boolean isScrollToTop() {
        return false;
    }
}
