// R8's name for the Google Mobile Ads SDK's main-thread check; it hands on to android.os.Looper.
package k2;

import android.os.Looper;

public class v_2 {
    public static void c(String message) { if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message); }
}
