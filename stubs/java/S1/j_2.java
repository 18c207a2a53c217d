// R8's name for the Google Mobile Ads SDK's logger; it hands on to android.util.Log.
package S1;

import android.util.Log;

public class j_2 {
    public static void d(String message) { Log.d("Ads", message); }

    public static void k(String message, Throwable error) { Log.w("Ads", message, error); }
}
