// R8's name for a class of Play's in-app review / gms tasks libraries as the app's ReviewFlowLauncher uses it;
// it hands on to the real com.google.android.gms.tasks and com.google.android.play.core.review classes.
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import playtasks.TaskCompletionSource;

/** Completes the source when the review dialog activity finishes. */
public class ReviewResultReceiver extends ResultReceiver {
    private final TaskCompletionSource source;

    public ReviewResultReceiver(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) { source.setResult(null); }
}
