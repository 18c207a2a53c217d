// R8's name for a class of Play's in-app review / gms tasks libraries as the app's ReviewFlowLauncher uses it;
// it hands on to the real com.google.android.gms.tasks and com.google.android.play.core.review classes.
package playtasks;

/** A task completed from outside: task is completed by setResult. */
public class TaskCompletionSource {
    public final PlayTask task = new PlayTask();

    public void setResult(Object result) { task.setResult(result); }
}
