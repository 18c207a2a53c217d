// Stand-in for library internals (androidx.work / kotlinx-coroutines futures) that R8 merged into the app's
// ReviewFlowLauncher; no caller of the app runs those states, so it only lets them compile.
package handlers;

import async.JobSupport;
import futures.Completer;

public final class CompletionListener {
    public CompletionListener(Completer completer, int kind, JobSupport job) {
    }
}
