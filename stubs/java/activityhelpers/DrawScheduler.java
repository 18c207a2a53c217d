// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
// (androidx.activity's fully-drawn reporter.)
package activityhelpers;

public class DrawScheduler {
    public Runnable pendingRunnable;
}
