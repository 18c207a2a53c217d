/*
 * One View click listener for several WatchActivity controls, chosen by action. Action 0 cancels
 * an FFmpeg run and closes the loading dialog, and 1 toggles playback through the YouTube player
 * controller. Actions 2 and 3 hand off to static WatchActivity helpers, and 4 asks for
 * confirmation before deleting a recording. Every other value handles the fullscreen control.
 * Branches that reach binding or youTubePlayerView throw if those are unset.
 */
package app.karaoke.coroutines;

import android.app.AlertDialog;
import android.view.View;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.garlaza.karaokepro.WatchActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import databinding.WatchActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import listeners.ExitConfirmListener;
import com.garlaza.karaokepro.R;

public final class WatchClickListener implements View.OnClickListener {
    public final WatchActivity activity;
    public final int action;

    public WatchClickListener(WatchActivity watchActivity, int i) {
        this.action = i;
        this.activity = watchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WatchActivity watchActivity = this.activity;
                int i = WatchActivity.initialPosition;
                Intrinsics.checkNotNullParameter(watchActivity, "this$0");
                watchActivity.isConversionDisabled = true;
                FFmpegKitConfig.nativeFFmpegCancel(0L);
                watchActivity.dismissLoadingDialog();
                return;
            case 1:
                final WatchActivity watchActivity2 = this.activity;
                int i2 = WatchActivity.initialPosition;
                Intrinsics.checkNotNullParameter(watchActivity2, "this$0");
                // Playback is judged by the view model's playerState, not by the player itself.
                // When it reads PLAYING the tap only pauses, and a null controller makes the tap
                // do nothing.
                if (watchActivity2.getViewModel().playerState == PlayerState.PLAYING) {
                    YouTubePlayer playerController = watchActivity2.playerController;
                    if (playerController != null) {
                        playerController.pause();
                        return;
                    }
                    return;
                }
                // Both flags are set even when playerController is null and nothing plays.
                watchActivity2.isWatchRunning = true;
                watchActivity2.isPlayerReady = true;
                YouTubePlayer playerController2 = watchActivity2.playerController;
                if (playerController2 != null) {
                    // startTime is in milliseconds and seekTo takes seconds: 12500 ms gives 12.5
                    // s, and 0 restarts the video.
                    float f = watchActivity2.getViewModel().startTime / 1000.0f;
                    YouTubePlayer youTubePlayerWrapper = playerController2;
                    youTubePlayerWrapper.seekTo(f);
                    youTubePlayerWrapper.play();
                    WatchActivityBinding binding = watchActivity2.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // This branch sets the pause icon; the pause branch above changes no icon.
                    binding.playButton.setImageResource(R.drawable.ic_pause_24);
                    return;
                }
                return;
            case 2:
                // Actions 2 and 3 pass the activity to static helpers and do nothing else here.
                WatchActivity.openPlayActivity(this.activity);
                return;
            case 3:
                WatchActivity.exitAndShowAd(this.activity);
                return;
            case 4:
                final WatchActivity watchActivity3 = this.activity;
                int i3 = WatchActivity.initialPosition;
                Intrinsics.checkNotNullParameter(watchActivity3, "this$0");
                // Deletion is not done here: OK hands off to ExitConfirmListener kind 2, and
                // Cancel to DialogButtonListener kind 3.
                AlertDialog.Builder builder = new AlertDialog.Builder(watchActivity3);
                builder.setTitle(watchActivity3.getText(R.string.delete_recording_title));
                builder.setMessage(watchActivity3.getText(R.string.delete_recording_message));
                builder.setPositiveButton(watchActivity3.getText(R.string.btn_ok), new ExitConfirmListener(2, watchActivity3));
                builder.setNegativeButton(watchActivity3.getText(R.string.btn_cancel), new DialogButtonListener(3));
                builder.create().show();
                return;
            default:
                WatchActivity watchActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(watchActivity4, "this$0");
                int i6 = WatchActivity.initialPosition;
                // Configuration orientation 2 is landscape. In portrait the tap only requests
                // landscape with setRequestedOrientation(0), which leaves the action bar alone.
                boolean isLandscape = watchActivity4.getResources().getConfiguration().orientation == 2;
                if (!isLandscape) {
                    if (isLandscape) {
                        return;
                    }
                    watchActivity4.setRequestedOrientation(0);
                    return;
                }
                // When already in landscape, the player view is stretched to its parent and the
                // action bar's visibility is flipped. The orientation is not changed back here,
                // and a null youTubePlayerView throws.
                YouTubePlayerView youTubePlayerView = watchActivity4.youTubePlayerView;
                if (youTubePlayerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("youTubePlayerView");
                    throw null;
                }
                youTubePlayerView.matchParent();
                androidx.appcompat.app.ActionBar fullscreenController = watchActivity4.getSupportActionBar();
                // A missing action bar counts as not showing, so the code reaches the show branch,
                // where the null check makes it a no-op.
                if (fullscreenController != null && fullscreenController.isShowing()) {
                    androidx.appcompat.app.ActionBar fullscreenController2 = watchActivity4.getSupportActionBar();
                    if (fullscreenController2 != null) {
                        fullscreenController2.hide();
                        return;
                    }
                    return;
                }
                androidx.appcompat.app.ActionBar fullscreenController3 = watchActivity4.getSupportActionBar();
                if (fullscreenController3 != null) {
                    fullscreenController3.show();
                    return;
                }
                return;
        }
    }
}
