package app.karaoke.coroutines;

import android.view.View;

import com.garlaza.karaokepro.PlayActivity;

import appcompat.CompatDialog;
import kotlin.jvm.internal.Intrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import sheets.SheetDialog;

/**
 * Stops recording from the stop dialog, passing true, then leaves the screen or only pauses.
 */
public final class StopDialogClickListener implements View.OnClickListener {
    public final SheetDialog stopDialog;
    public final PlayActivity activity;
    public final boolean shouldStopPlayback;

    public StopDialogClickListener(SheetDialog stopDialog, PlayActivity activity, boolean shouldStopPlayback) {
        this.stopDialog = stopDialog;
        this.activity = activity;
        this.shouldStopPlayback = shouldStopPlayback;
    }

    @Override
    public final void onClick(View view) {
        int defaultZero = PlayActivity.DEFAULT_ZERO;
        CompatDialog stopDialog = this.stopDialog;
        Intrinsics.checkNotNullParameter(stopDialog, "$stopDialog");
        PlayActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        stopDialog.dismiss();
        activity.finishRecording(true);
        // When shouldStopPlayback is set, the back press handles leaving and the player is not
        // paused here.
        if (this.shouldStopPlayback) {
            activity.getBackDispatcher().onBackPressed();
            return;
        }
        YouTubePlayer player = activity.playerBridge;
        // No player means nothing to pause.
        if (player != null) {
            player.pause();
        }
    }
}
