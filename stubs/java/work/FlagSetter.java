// Stand-in for library internals (androidx.work / kotlinx-coroutines futures) that R8 merged into the app's
// ReviewFlowLauncher; no caller of the app runs those states, so it only lets them compile.
package work;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetter implements Runnable {
    private final AtomicBoolean flag;

    public FlagSetter(AtomicBoolean flag, int kind) {
        this.flag = flag;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
