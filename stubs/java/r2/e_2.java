// R8's name for a merged helper class; e formats a take's recorded length (milliseconds) as
// m:ss or h:mm:ss, handing on to android.text.format.DateUtils.formatElapsedTime.
package r2;

import android.text.format.DateUtils;

public final class e_2 {
    private e_2() {}

    public static String e(int millis) { return DateUtils.formatElapsedTime(millis / 1000L); }
}
