// R8's name for com.bumptech.glide.util.Util: a hands on to its assertMainThread; f gives the main
// thread's handler, as Util's own getUiThreadHandler does.
package F1;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.util.Util;

public final class o_2 {
    private o_2() {}

    public static void a() { Util.assertMainThread(); }

    public static Handler f() { return new Handler(Looper.getMainLooper()); }
}
