/*
 * Thin static wrappers, so callers use one entry point for check and request.
 */
package permission

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runtime permission check and request, through AndroidX's compat helpers. */
object Permissions {
    @JvmStatic
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /**
     * The user's answer arrives later in the activity's onRequestPermissionsResult, carrying this
     * requestCode.
     */
    @JvmStatic
    fun request(activity: Activity, permissions: Array<String>, requestCode: Int) = ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
