package cn.calmebex.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times are epoch milliseconds, durations milliseconds.
 */
public class TimeUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * A duration as HH:mm:ss, e.g. 3,540,000 gives 00:59:00. Negative durations show 00:00:00.
     */
    public static String formatClock(long durationMs) {
        long ms = Math.max(0, durationMs);
        // Hours are not capped at 24: 90,000,000 ms gives 25:00:00.
        long hours = ms / HOUR;
        long minutes = ms % HOUR / MINUTE;
        // Leftover milliseconds are dropped, so 1,999 ms shows 00:00:01.
        long seconds = ms % MINUTE / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * A duration with whole days in front, e.g. 2d 03:04:05; under a day only HH:mm:ss.
     */
    public static String formatDurationWithDays(long durationMs) {
        long ms = Math.max(0, durationMs);
        long days = ms / DAY;
        // Whole days are taken off first, so the clock part stays below 24:00:00.
        String clock = formatClock(ms % DAY);
        return days > 0 ? days + "d " + clock : clock;
    }

    /**
     * How long ago a time was: "just now" (under a minute), "N min ago", "N h ago" (same day),
     * "Yesterday HH:mm", then MM-dd HH:mm within this year and yyyy-MM-dd before it. Future times
     * count as "just now".
     */
    public static String formatRelativeTime(long time) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        // A negative diff, meaning a time in the future, also lands here.
        if (diff < MINUTE) {
            return "just now";
        }
        if (diff < HOUR) {
            return diff / MINUTE + " min ago";
        }
        // Under an hour was handled above, so this gives 1 or more. Calendar days decide here, so
        // 23:00 yesterday seen at 00:30 goes to the Yesterday branch.
        if (isSameDay(now, time)) {
            return diff / HOUR + " h ago";
        }
        // now minus 24 hours is a moment of yesterday in the device's time zone.
        if (isSameDay(now - DAY, time)) {
            return "Yesterday " + format("HH:mm", time);
        }
        if (sameYear(now, time)) {
            return format("MM-dd HH:mm", time);
        }
        return format("yyyy-MM-dd", time);
    }

    /**
     * Compact form for order cards: "just now", "N min ago", "N h ago" (under a day), "N d ago"
     * (under 30 days), then MM-dd (this year) or yyyy-MM-dd.
     */
    public static String formatShortRelativeTime(long time) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        if (diff < MINUTE) {
            return "just now";
        }
        if (diff < HOUR) {
            return diff / MINUTE + " min ago";
        }
        // Unlike formatRelativeTime, this uses elapsed time, not calendar days: 25 hours ago gives
        // "1 d ago".
        if (diff < DAY) {
            return diff / HOUR + " h ago";
        }
        // Shows at most "29 d ago". From 30 days on, a date is shown.
        if (diff < 30 * DAY) {
            return diff / DAY + " d ago";
        }
        return sameYear(now, time) ? format("MM-dd", time) : format("yyyy-MM-dd", time);
    }

    /**
     * Same calendar day in the device's time zone.
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        // Both fields are needed, because DAY_OF_YEAR alone matches the same date in different
        // years.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Only the prefix that makes a number two digits wide: "0" for 0 to 9, "" otherwise. Callers
     * append the number themselves.
     */
    public static String padTwoDigits(long value) {
        // Negative values get no prefix, so -5 stays -5.
        return value >= 0 && value < 10 ? "0" : "";
    }

    private static boolean sameYear(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR);
    }

    private static String format(String pattern, long time) {
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
