/*
 * Serves two callback roles, chosen by state. With state 1, built from a review manager and
 * MainActivity, onComplete turns a fetched ReviewInfo into the review dialog. With state 2, built
 * from an executor and a block, attachCompleter runs the block on that executor under a
 * cancellation flag. Any other state takes the job branch, which relies on host being a job as
 * passed to the three-argument constructor.
 */
package app.karaoke.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.garlaza.karaokepro.MainActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReviewFlowLauncher implements com.google.android.gms.tasks.OnCompleteListener<com.google.android.play.core.review.ReviewInfo>, futures.Resolver {

    public final int state;
    public final Object handlerHolder;
    public final Object host;

    public ReviewFlowLauncher(Executor executor, functions.Function0 block) {
        this.state     = 2;
        this.host = executor;
        this.handlerHolder   = (intrinsics.Lambda) block;
    }

    public ReviewFlowLauncher(model.ReviewManager reviewManager, MainActivity mainActivity) {
        this.state     = 1;
        this.handlerHolder   = reviewManager;
        this.host = mainActivity;
    }

    @Override
    public Object attachCompleter(futures.Completer completer) {
        switch (this.state) {
            case 2:
                // The one flag is shared by the FlagSetter listening on the completer's
                // cancellation future and the GuardedTask on the executor; with no cancellation
                // future only the task sees it.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                futures.ResolvableFuture cancellationFuture = completer.cancellationFuture;
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(new work.FlagSetter(atomicBoolean, 1), work.DirectExecutor.INSTANCE);
                }
                ((Executor) this.host).execute(new work.GuardedTask(atomicBoolean, completer, (functions.Function0) (intrinsics.Lambda) this.handlerHolder));
                return lang.Unit.INSTANCE;
            default:
                async.JobSupport job = (async.JobImpl) this.host;
                // Completion of the job is forwarded to the completer, and the handler holder is
                // returned as this resolver's result.
                job.invokeOnCompletion(false, true, new handlers.CompletionListener(completer, 4, job));
                return this.handlerHolder;
        }
    }

    public ReviewFlowLauncher(Object obj, int i, Object obj2) {
        this.state = i;
        this.host = obj;
        this.handlerHolder = obj2;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<com.google.android.play.core.review.ReviewInfo> task) {
        Activity mainActivity = (MainActivity) this.host;
        int i = MainActivity.NO_FLAG;
        model.ReviewManager reviewManager = (model.ReviewManager) this.handlerHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "it");
        // A failed ReviewInfo request ends here with no dialog and no listener.
        if (task.isSuccessful()) {
            com.google.android.play.core.review.ReviewInfo reviewInfo = task.getResult();
            // When the review info carries nothing to show, an already-completed task with a null
            // result is used, so the same completion listener still runs.
            if (com.google.android.play.core.review.ReviewInfoFields.noOp(reviewInfo)) {
                task = com.google.android.gms.tasks.Tasks.forResult(null);
            } else {
                Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", com.google.android.play.core.review.ReviewInfoFields.pendingIntent(reviewInfo));
                // The dialog activity gets the confirmation pending intent, the current system UI
                // visibility flags and a result receiver on the manager's handler; that receiver
                // completes completionSource, whose task then replaces the original.
                intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                com.google.android.gms.tasks.TaskCompletionSource completionSource = new com.google.android.gms.tasks.TaskCompletionSource();
                Handler handler = (Handler) reviewManager.handler;
                intent.putExtra("result_receiver", new review.ReviewResultReceiver(handler, completionSource));
                mainActivity.startActivity(intent);
                task = completionSource.getTask();
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task, "launchReviewFlow(...)");
            task.addOnCompleteListener(new CallbackDispatcher(0));
        }
    }
}
