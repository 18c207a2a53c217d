// Stand-in for an internal class of the Google Mobile Ads SDK merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.ml;

public class IntentUtils {
    public static IntentHelper helper;

    public static Object resolve(Uri uri) {
        return null;
    }

    public static void startActivityTracked(Context context, Intent intent, ml tracker, String tag) {
    }

    public static void startActivity(Context context, Intent intent) {
    }

    public static int launchDirect(Context context, Uri uri) {
        return 0;
    }

    public static void addCustomTabExtras(Context context, Intent intent) {
    }
}
