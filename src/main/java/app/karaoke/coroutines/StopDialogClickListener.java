package app.karaoke.coroutines;

import android.view.View;

import com.garlaza.karaokepro.PlayActivity;

import androidx.appcompat.app.AppCompatDialog;
import checks.Objects2;
import player.VideoPlayer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import webplayer.WebVideoPlayer;

/**
 * Stops recording from the stop dialog, passing true, then leaves the screen or only pauses.
 */
public final class StopDialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog stopDialog;
    public final PlayActivity activity;
    public final boolean shouldStopPlayback;

    public StopDialogClickListener(BottomSheetDialog stopDialog, PlayActivity activity, boolean shouldStopPlayback) {
        this.stopDialog = stopDialog;
        this.activity = activity;
        this.shouldStopPlayback = shouldStopPlayback;
    }

    @Override
    public final void onClick(View view) {
        int defaultZero = PlayActivity.DEFAULT_ZERO;
        AppCompatDialog stopDialog = this.stopDialog;
        Objects2.checkParameterIsNotNull(stopDialog, "$stopDialog");
        PlayActivity activity = this.activity;
        Objects2.checkParameterIsNotNull(activity, "this$0");
        stopDialog.dismiss();
        activity.finishRecording(true);
        // When shouldStopPlayback is set, the back press handles leaving and the player is not
        // paused here.
        if (this.shouldStopPlayback) {
            activity.getBackDispatcher().onBackPressed();
            return;
        }
        VideoPlayer player = activity.playerBridge;
        // No player means nothing to pause.
        if (player != null) {
            ((WebVideoPlayer) player).pause();
        }
    }
}
