// Stand-in for CalendarView (com.haibin.calendarview), not served by any registry here: only what this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stacks the CalendarView over the content below it. The stand-in does not fold the month into
 * a week; it is a vertical LinearLayout.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The scrolling content under the calendar. */
    public interface CalendarScrollView {

        /** Whether the content is scrolled to its top. */
        boolean isScrollToTop();
    }
}
