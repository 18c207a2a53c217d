/*
 * Removes a task from the play screen's handler when a dialog closes, so a task that
 * PlayDialogShowListener delayed does not run after the dialog is gone. Removing a task that is
 * not queued does nothing.
 */
package app.karaoke.coroutines;

import android.content.DialogInterface;

import com.garlaza.karaokepro.PlayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayDialogDismissListener implements DialogInterface.OnDismissListener {
    public final PlayActivity activity;
    public final TaskRunnable task;

    public PlayDialogDismissListener(PlayActivity activity, TaskRunnable runnable) {
        this.activity = activity;
        this.task = runnable;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int defaultZero = PlayActivity.DEFAULT_ZERO;
        PlayActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TaskRunnable task = this.task;
        activity.handler.removeCallbacks(task);
    }
}
