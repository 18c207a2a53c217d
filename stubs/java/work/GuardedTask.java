// Stand-in for library internals (androidx.work / kotlinx-coroutines futures) that R8 merged into the app's
// ReviewFlowLauncher; no caller of the app runs those states, so it only lets them compile.
package work;

import java.util.concurrent.atomic.AtomicBoolean;

import functions.Function0;
import futures.Completer;

public final class GuardedTask implements Runnable {
    public GuardedTask(AtomicBoolean cancelled, Completer completer, Function0 block) {
    }

    @Override
    public void run() {
    }
}
