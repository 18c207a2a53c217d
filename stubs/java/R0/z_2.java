// R8's name for WorkManager's androidx.work.Logger: a hands on to the real logger's debug.
package R0;

import androidx.work.Logger;

public final class z_2 {
    private static final z_2 INSTANCE = new z_2();

    private z_2() {}

    public static z_2 d() { return INSTANCE; }

    public void a(String tag, String message) { Logger.get().debug(tag, message); }
}
