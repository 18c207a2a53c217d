/*
 * Queues a task on the play screen's handler when a dialog appears, to run 10 seconds later (10000
 * ms) unless PlayDialogDismissListener removes it first. Each show queues a new post, since
 * postDelayed does not replace an earlier one.
 */
package app.karaoke.coroutines;

import android.content.DialogInterface;

import com.garlaza.karaokepro.PlayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayDialogShowListener implements DialogInterface.OnShowListener {
    public final PlayActivity activity;
    public final TaskRunnable delayedTask;

    public PlayDialogShowListener(PlayActivity activity, TaskRunnable runnable) {
        this.activity = activity;
        this.delayedTask = runnable;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int defaultZero = PlayActivity.DEFAULT_ZERO;
        PlayActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TaskRunnable delayedTask = this.delayedTask;
        activity.handler.postDelayed(delayedTask, 10000L);
    }
}
