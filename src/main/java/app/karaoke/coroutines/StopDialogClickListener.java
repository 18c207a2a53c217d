/*
 * Handles a click in the stop sheet: it closes the sheet and finishes recording with true, then
 * either leaves the screen or pauses the player.
 */
package app.karaoke.coroutines;

import android.view.View;

import com.garlaza.karaokepro.PlayActivity;

import kotlin.jvm.internal.Intrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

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
        Intrinsics.checkNotNullParameter(stopDialog, "$stopDialog");
        PlayActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        stopDialog.dismiss();
        activity.finishRecording(true);
        // With shouldStopPlayback set, the back dispatcher handles leaving and the player is not
        // paused here; otherwise the screen stays and the player is paused if playerBridge exists.
        if (this.shouldStopPlayback) {
            activity.getBackDispatcher().onBackPressed();
            return;
        }
        YouTubePlayer player = activity.playerBridge;
        if (player != null) {
            player.pause();
        }
    }
}
