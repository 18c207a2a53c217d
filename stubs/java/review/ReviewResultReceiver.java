// R8's name for Play in-app review's result receiver (com.google.android.play.core.review.zzc), which ReviewFlowLauncher
// makes; it stays because the real class is package-private. It completes a real gms TaskCompletionSource.
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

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
