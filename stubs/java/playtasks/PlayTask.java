// R8's name for a class of Play's in-app review / gms tasks libraries as the app's ReviewFlowLauncher uses it;
// it hands on to the real com.google.android.gms.tasks and com.google.android.play.core.review classes.
package playtasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A gms Task; a new one is completed by setResult. A ReviewInfo result is read as a
 * review.ReviewInfoImpl.
 */
public class PlayTask {
    private final TaskCompletionSource<Object> source;
    public final Task<?> task;

    public PlayTask() {
        this.source = new TaskCompletionSource<>();
        this.task = source.getTask();
    }

    public PlayTask(Task<?> task) {
        this.source = null;
        this.task = task;
    }

    public boolean isSuccessful() { return task.isSuccessful(); }

    public Object getResult() { Object result = task.getResult(); return result instanceof com.google.android.play.core.review.ReviewInfo ? review.ReviewInfoImpl.of((com.google.android.play.core.review.ReviewInfo) result) : result; }

    public void setResult(Object result) { source.setResult(result); }

    public PlayTask addOnCompleteListener(final TaskCompleteListener listener) { task.addOnCompleteListener(done -> listener.onRequestComplete(this)); return this; }
}
