package app.karaoke.coroutines;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import app.history.VideoItem;

import com.garlaza.karaokepro.fragments.DeleteByKeyCoroutineKt;
import com.garlaza.karaokepro.fragments.MainFragment;

import kotlin.jvm.functions.Function2;

/**
 * Button listener of the long-press dialogs: kind 0 (search-history entry: adapter, activity)
 * only closes the dialog; kind 1 (history page: fragment, video) deletes that video's play-history
 * row on the IO dispatcher, and the page's history flow then drops the row.
 */
public final class DialogActionHandler implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object extra;

    public DialogActionHandler(Object owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any kind other than 0 takes the delete path. owner must then be the fragment state and
        // extra a VideoItem, or the casts throw.
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                MainFragment.MainFragmentState fragment = (MainFragment.MainFragmentState) this.owner;
                VideoItem video = (VideoItem) this.extra;
                // Of the coroutine's scope and continuation, only the continuation is handed on,
                // so deleteByKey can suspend.
                Function2 deleteEntry = (scope, completion) -> DeleteByKeyCoroutineKt.deleteByKey(fragment, video, (kotlin.coroutines.Continuation) completion);
                // IO keeps the database write off the main thread, and the lifecycle scope cancels
                // the job when the fragment is destroyed.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, deleteEntry);
                return;
        }
    }
}
