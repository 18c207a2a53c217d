// Stand-in for an internal class of androidx.core merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package util;

import android.content.Context;

public interface PermissionChecker {
    int checkPermission(Context context, String permission);

    int checkPermissionFlags(Context context, String permission, boolean flag);
}
