// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
package coroutines;

import java.util.concurrent.CancellationException;

public interface CancellableJob {
    void cancel(CancellationException cause);
}
