/*
 * Checks TimeUtils' clock, day-count and relative-time formatting under Robolectric with a plain
 * Application. Each relative-time case is an offset from the test's own current time.
 */
package cn.calmebex.base.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeUtilsTest {

    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    @Test
    public void countdownsShowHoursMinutesSecondsAndDays() {
        // 3,540,000 ms is 59 minutes, so "00:59:00".
        assertEquals("00:59:00", TimeUtils.formatClock(3_540_000L));
        // Hours do not wrap at 24: 27 hours plus one second gives "27:00:01".
        assertEquals("27:00:01", TimeUtils.formatClock(27 * HOUR + 1000));
        // A negative duration is clamped to zero.
        assertEquals("00:00:00", TimeUtils.formatClock(-5000));
        assertEquals("2d 03:04:05", TimeUtils.formatDurationWithDays(2 * DAY + 3 * HOUR + 4 * MINUTE + 5000));
        // One second short of a day gets no day prefix.
        assertEquals("23:59:59", TimeUtils.formatDurationWithDays(DAY - 1000));
        // Callers write padTwoDigits(n) + n.
        assertEquals("07", TimeUtils.padTwoDigits(7) + 7);
        assertEquals("12", TimeUtils.padTwoDigits(12) + 12);
    }

    @Test
    public void relativeTimesStepFromMinutesToDates() {
        long now = System.currentTimeMillis();
        // 59 seconds ago still counts as "just now".
        assertEquals("just now", TimeUtils.formatShortRelativeTime(now - 59_000));
        assertEquals("5 min ago", TimeUtils.formatShortRelativeTime(now - 5 * MINUTE - 1000));
        // One minute short of a day rounds down to 23 hours.
        assertEquals("23 h ago", TimeUtils.formatShortRelativeTime(now - DAY + MINUTE));
        assertEquals("29 d ago", TimeUtils.formatShortRelativeTime(now - 30 * DAY + HOUR));
        // A time in the future is shown as "just now".
        assertEquals("just now", TimeUtils.formatRelativeTime(now + HOUR));

        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(now);
        yesterday.set(Calendar.HOUR_OF_DAY, 0);
        yesterday.set(Calendar.MINUTE, 0);
        yesterday.set(Calendar.SECOND, 0);
        yesterday.set(Calendar.MILLISECOND, 0);
        // Today's midnight minus two hours is 22:00 yesterday.
        yesterday.add(Calendar.HOUR_OF_DAY, -2);
        assertEquals("Yesterday 22:00", TimeUtils.formatRelativeTime(yesterday.getTimeInMillis()));

        // 800 days back falls out of every relative bucket, so both methods are expected to return
        // the plain yyyy-MM-dd date in the default locale.
        long longAgo = now - 800 * DAY;
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(longAgo));
        assertEquals(date, TimeUtils.formatRelativeTime(longAgo));
        assertEquals(date, TimeUtils.formatShortRelativeTime(longAgo));
    }
}
