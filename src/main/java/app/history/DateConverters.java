package app.history;

import java.util.Date;

/**
 * Room type converters between Date and epoch milliseconds; null stays null both ways.
 */
public final class DateConverters {
    /**
     * Epoch milliseconds in UTC; for example, new Date(1000L) is stored as 1000.
     */
    public static Long dateToMillis(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date millisToDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }
}
