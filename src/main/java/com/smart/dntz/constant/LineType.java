/*
 * Describes each chart interval with a display tag, a date pattern and its span in milliseconds.
 */
package com.smart.dntz.constant;

public enum LineType {
    T_LINE("分时", "kk:mm", 60000L),
    MIN1("1分", "kk:mm", 60000L),
    MIN5("5分", "kk:mm", 300000L),
    MIN15("15分", "kk:mm", 900000L),
    MIN30("30分", "MM-dd", 1800000L),
    MIN60("60分", "MM-dd", 3600000L),
    HOUR1("1小时", "MM-dd", 3600000L),
    HOUR4("4小时", "MM-dd", 14400000L),
    DAY1("1日", "MM-dd", 86400000L);
    
    /**
     * These are SimpleDateFormat patterns, and "kk" counts hours 1 to 24, so midnight prints as
     * 24:00. Intervals of 30 minutes or more show month-day instead.
     */
    private String dateFormat;
    private String tag;
    /**
     * Milliseconds per interval, for example MIN15 = 15 × 60 × 1000 = 900000. T_LINE has the same
     * span as MIN1, and MIN60 has the same span as HOUR1.
     */
    private long time;

   private LineType(String tag, String dateFormat, long time) {
        this.tag = tag;
        this.dateFormat = dateFormat;
        this.time = time;
    }

    public String getDateFormat() {
        return this.dateFormat;
    }

    public String getTag() {
        return this.tag;
    }

    public long getTime() {
        return this.time;
    }
}
