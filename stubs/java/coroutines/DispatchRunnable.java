// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
package coroutines;

import android.app.Application;

public final class DispatchRunnable implements Runnable {
    private final Object first;
    private final int kind;
    private final Object second;

    public DispatchRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 8) ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
    }
}
