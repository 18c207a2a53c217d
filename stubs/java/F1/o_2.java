// R8's name for com.bumptech.glide.util.Util: a hands on to its assertMainThread.
package F1;

import com.bumptech.glide.util.Util;

public final class o_2 {
    private o_2() {}

    public static void a() { Util.assertMainThread(); }
}
