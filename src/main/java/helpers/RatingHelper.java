package helpers;

import android.text.format.DateUtils;

/** Helpers of the app's list rows. */
public final class RatingHelper {
    private RatingHelper() {}

    /** A recording's length in milliseconds as elapsed time, e.g. "3:05". */
    public static String formatSize(long durationMillis) {
        return DateUtils.formatElapsedTime(durationMillis / 1000);
    }
}
