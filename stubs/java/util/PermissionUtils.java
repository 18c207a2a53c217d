// Stand-in for an internal class of androidx.core merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package util;

import android.content.Context;

public class PermissionUtils {
    public static int checkPermission(Context context, String permission) {
        return 0;
    }

    public static int checkPermissionFlags(Context context, String permission, boolean flag) {
        return 0;
    }
}
