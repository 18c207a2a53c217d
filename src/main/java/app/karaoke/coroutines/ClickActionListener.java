/*
 * Routes View clicks for several screens through one listener: the variant picks the action, and
 * the two untyped fields are cast to whatever that branch expects. Variant 0 closes the stop sheet
 * and ends recording, variant 1 toggles recording or playback, and variant 2 opens the picked song
 * in WatchActivity. Every other variant forwards the click to a wrapped listener and then notifies
 * an action host. Passing objects of the wrong types fails with a ClassCastException in onClick.
 */
package app.karaoke.coroutines;

import android.content.Intent;
import android.view.View;

import actions.ActionHost;
import actions.DefaultActionHost;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDialog;
import app.history.VideoItem;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import app.youtube.listener.CustomPlayerUi;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.garlaza.karaokepro.App;
import com.garlaza.karaokepro.PlayActivity;
import com.garlaza.karaokepro.WatchActivity;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Values other than 0, 1 and 2 all take the forwarding branch.
     */
    public final int variant;
    public final Object context;
    public final Object payload;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object ctx = this.context;
        Object data = this.payload;
        switch (this.variant) {
            case 0: {
                int defaultZero = PlayActivity.DEFAULT_ZERO;
                AppCompatDialog stopDialog = (BottomSheetDialog) data;
                PlayActivity activity = (PlayActivity) ctx;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                stopDialog.dismiss();
                // Finishes with false, where StopDialogClickListener passes true; the player is
                // then paused only when playerBridge is set.
                activity.finishRecording(false);
                YouTubePlayer player = activity.playerBridge;
                if (player != null) {
                    player.pause();
                    return;
                }
                return;
            }
            case 1: {
                PlayActivity activity = (PlayActivity) ctx;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CustomPlayerUi playerUi = (CustomPlayerUi) data;
                int defaultZero = PlayActivity.DEFAULT_ZERO;
                // While recording, the click asks to stop recording and leaves playback alone;
                // otherwise it toggles play and pause based on the UI's isPlaying flag.
                if (activity.getViewModel().recordingState == RecordingState.RECORDING) {
                    activity.requestStopRecording(false);
                    return;
                } else if (playerUi.isPlaying) {
                    playerUi.player.pause();
                    return;
                } else {
                    playerUi.player.play();
                    return;
                }
            }
            case 2: {
                CardViewHolder item = (CardViewHolder) data;
                Intrinsics.checkNotNullParameter(item, "this$0");
                ItemAdapter2 adapter = (ItemAdapter2) ctx;
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // Builds a new VideoItem from the card's current item; this object, not the
                // adapter's, goes into App.pendingSong and the intent extra.
                VideoItem videoItem = new VideoItem(item.getCurrentItem().videoId, item.getCurrentItem().title, item.getCurrentItem().channelTitle, item.getCurrentItem().videoDuration, item.getCurrentItem().viewCount, item.getCurrentItem().publishedAt, item.getCurrentItem().recordDate, item.getCurrentItem().recordDuration, item.getCurrentItem().fileName, null, false, 7232);
                ConsentHolder consentHolder = adapter.listener;
                consentHolder.getClass();
                // The adapter's listener must wrap a PlayActivity, or this cast throws.
                PlayActivity playActivity = (PlayActivity) consentHolder.delegate;
                AppCompatDialog dialog = playActivity.recordingDialog;
                // The recording dialog must already exist; if it was never set, the click throws
                // an uninitialized-property error instead of navigating.
                if (dialog != null) {
                    dialog.dismiss();
                    App.pendingSong = videoItem;
                    playActivity.startActivity(new Intent(playActivity, WatchActivity.class).putExtra("videoItem", videoItem).putExtra("fromPlay", true));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recordingDialog");
                throw null;
            }
            default: {
                ActionHost actionHost = (DefaultActionHost) data;
                actionHost.getClass();
                ((View.OnClickListener) ctx).onClick(view);
                actionHost.onAction(1);
                return;
            }
        }
    }

    public ClickActionListener(PlayActivity playActivity, CustomPlayerUi playerUi) {
        this.variant = 1;
        this.context = playActivity;
        this.payload = playerUi;
    }

    /**
     * The first argument goes to payload and the third to context, so for variant 0 pass the
     * BottomSheetDialog first and the PlayActivity third.
     */
    public ClickActionListener(Object ctx, int variant, Object data) {
        this.variant = variant;
        this.payload = ctx;
        this.context = data;
    }
}
