// Stand-in for library internals (androidx.work / kotlinx-coroutines futures) that R8 merged into the app's
// ReviewFlowLauncher; no caller of the app runs those states, so it only lets them compile.
package futures;

import java.util.concurrent.Executor;

public class ResolvableFuture {
    /**
     * Ignores the listener; the real future runs it once resolved.
     */
    public void addListener(Runnable listener, Executor executor) {
    }
}
