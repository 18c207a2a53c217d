package format;

import java.util.Locale;

import kotlin.Lazy;

/**
 * The watch screen's time label: "position / length", each as minutes and seconds.
 */
public final class TimeFormatter {
    /** Kept for callers that read it; the formatting needs no shared state. */
    public static Lazy formatterRef;

    private TimeFormatter() {}

    /** Both arguments in seconds; 75.4 and 200 give "01:15 / 03:20". */
    public static String formatTime(float positionSeconds, float durationSeconds) {
        return format(positionSeconds) + " / " + format(durationSeconds);
    }

    private static String format(float seconds) {
        // Negative values show as 0 and fractions are cut off, so 59.9 gives "00:59". Minutes are
        // not capped: 3725 gives "62:05". Locale.US keeps the digits ASCII.
        int total = Math.max(0, (int) seconds);
        return String.format(Locale.US, "%02d:%02d", total / 60, total % 60);
    }
}
