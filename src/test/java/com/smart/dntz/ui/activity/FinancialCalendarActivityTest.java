/*
 * Opens the financial calendar from the main screen and checks that both its data tab and its
 * events tab list only rows of today. It then taps another day in the month grid, checks both tabs
 * reload for that day, and opens the first release's detail screen. A row belongs to a day when
 * its time column starts with that day's yyyyMMdd. tapDay finds the month page on screen inside
 * the calendar's ViewPager and taps the centre of the day's cell in a 7-column, 6-row grid.
 */
package com.smart.dntz.ui.activity;

import static com.smart.dntz.ui.activity.ContentScreens.rowTexts;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.haibin.calendarview.CalendarView;
import com.smart.trading.AppRunner;
import com.smart.trading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Locale;

/** The financial calendar: opened from the home menu, data and events of a picked date, a release's detail. */
@RunWith(RobolectricTestRunner.class)
public class FinancialCalendarActivityTest {

    @Test
    public void pickedDateShowsItsDataAndEventsAndReleaseOpensDetail() {
        AppRunner app = AppRunner.launch().reachMainScreen();
        app.clickText("财经日历");
        assertTrue("no calendar", app.reach(FinancialCalendarActivity.class, 10000));
        // Tab titles by position: the test switches between the first two.
        String[] tabs = app.activity().getResources().getStringArray(R.array.financial_calendar_titles);

        Calendar today = Calendar.getInstance();
        assertTrue("no data for today: " + app.texts(), app.waitFor(() -> allOn(app, day(today)), 15000));
        // today's events too, so that their answer can't come after the picked day's
        app.clickText(tabs[1]);
        assertTrue("no events for today: " + app.texts(), app.waitFor(() -> allOn(app, day(today)), 15000));
        app.clickText(tabs[0]);

        // a tap on another day of this month
        Calendar picked = (Calendar) today.clone();
        // Takes the 1st of the month, or the 2nd when today is the 1st. The picked day then always
        // differs from today and stays in the shown month: today the 17th picks the 1st, today the
        // 1st picks the 2nd.
        picked.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        tapDay(app.activity().findViewById(R.id.calendar_view), picked);
        // Lets the tap's selection and the requests it starts get under way before polling.
        app.pass(200);
        assertTrue("no data for the picked day: " + app.texts(), app.waitFor(() -> allOn(app, day(picked)), 15000));

        app.clickText(tabs[1]);
        assertTrue("no events for the picked day: " + app.texts(), app.waitFor(() -> allOn(app, day(picked)), 15000));

        app.clickText(tabs[0]);
        // Title of the first row of the data tab; the detail screen must show the same text.
        String title = rowTexts(app, R.id.tv_title).get(0);
        app.clickText(title);
        assertTrue("no release detail", app.reach(FinancialDataDetailActivity.class, 10000));
        assertTrue("detail not shown: " + app.texts(), app.waitFor(() -> app.texts().contains(title), 10000));
    }

    /** Every row of the shown tab is of that day (the time column starts with yyyyMMdd). */
    private static boolean allOn(AppRunner app, String day) {
        java.util.List<String> times = rowTexts(app, R.id.tv_time);
        // An empty list counts as false, so waiting cannot succeed before any rows have arrived.
        return !times.isEmpty() && times.stream().allMatch(t -> t.startsWith(day));
    }

    private static String day(Calendar c) {
        // Calendar.MONTH counts from 0, hence the +1. Each field is zero-padded to a fixed width,
        // so startsWith compares whole fields.
        return String.format(Locale.ROOT, "%04d%02d%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
    }

    /** Taps the day's cell in the shown month: 6 weeks of 7 days, Sunday first. */
    private static void tapDay(CalendarView calendar, Calendar day) {
        ViewGroup pager = (ViewGroup) AppRunner.find(calendar, v -> v instanceof androidx.viewpager.widget.ViewPager);
        View month = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The child whose left edge equals the pager's scroll offset is the month page now on
            // screen.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                month = pager.getChildAt(i);
            }
        }
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Cell index = offset of the 1st from Sunday + day − 1. With the 1st on a Wednesday
        // (DAY_OF_WEEK 4) and the 10th picked: 4 − 1 + 10 − 1 = 12, which is column 12 % 7 = 5,
        // row 12 / 7 = 1.
        int index = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
        // The cell centre, so the tap lands inside it. For index 12 that is x = 5.5 · width / 7
        // and y = 1.5 · height / 6.
        float x = (index % 7 + 0.5f) * month.getWidth() / 7f;
        float y = (index / 7 + 0.5f) * month.getHeight() / 6f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart read as a tap on that cell.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
