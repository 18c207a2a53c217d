package helpers;

import android.text.format.DateUtils;

/**
 * Helpers of the app's list rows, and the rating dialog library's state that R8 merged here (a plain
 * stand-in: the library is not in the build and nothing opens its dialog).
 */
public final class RatingHelper {
    private RatingHelper() {}

    /** The stars chosen in the rating dialog. */
    public static float rating;

    /** Where the library would send the user after rating (store, feedback form or mail): the stand-in opens nothing. */
    public static void launchRating(config.RatingConfig config, config.RatingDestination destination, ui.HostActivity host) {
    }

    /** A recording's length in milliseconds as elapsed time, e.g. "3:05". */
    public static String formatSize(long durationMillis) {
        // Counts whole seconds only: 185999 gives "3:05". An hour or more shows as h:mm:ss.
        return DateUtils.formatElapsedTime(durationMillis / 1000);
    }
}
