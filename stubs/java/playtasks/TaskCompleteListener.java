// R8's name for a class of Play's in-app review / gms tasks libraries as the app's ReviewFlowLauncher uses it;
// it hands on to the real com.google.android.gms.tasks and com.google.android.play.core.review classes.
package playtasks;

/** Hears that a task completed. */
public interface TaskCompleteListener {
    void onRequestComplete(PlayTask task);
}
