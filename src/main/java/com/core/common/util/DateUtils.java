package com.core.common.util;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Converts between the server's "yyyy-MM-dd HH:mm:ss" time strings and milliseconds, in the
 * device's time zone.
 */
public class DateUtils {

    /**
     * Returns time minus now in the given unit (utilcode TimeConstants, for example 1000 for
     * seconds), so a time in the future gives a positive value. An unparsable time is read as -1 ms
     * since the epoch, which gives a large negative span.
     */
    public static long getTimeSpanByNow(String time, int unit) {
        return TimeUtils.getTimeSpanByNow(time, unit);
    }

    /**
     * Returns -1 when the string does not match "yyyy-MM-dd HH:mm:ss".
     */
    public static long parseToMillis(String time) {
        return TimeUtils.string2Millis(time);
    }

    /**
     * Formats as "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatMillis(long millis) {
        return TimeUtils.millis2String(millis);
    }
}
