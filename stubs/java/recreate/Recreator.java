// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
// (androidx.core ActivityRecreator: its reflective members are left null, so recreate() is used.)
package recreate;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class Recreator {
    public static Class targetClass;
    public static Method relaunchMethod;
    public static Method performStopMethod;
    public static Method legacyStopMethod;
    public static Field tokenField;
    public static Field threadField;
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
