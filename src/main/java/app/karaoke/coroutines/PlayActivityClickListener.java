/*
 * Handles the play screen's buttons in one listener class, with kind choosing the action at
 * construction. The actions are the audio-effect sheet, the favorite toggle, opening the watch
 * screen, starting or stopping a recording, screen orientation, the vocal monitor sheet, play and
 * pause, the list of takes, dismissing the monitor hint, back and finish. Every branch works on
 * the given PlayActivity: its view model's recordingState and playerState, its binding and its
 * YouTube player handle. Work done off the main thread is launched on the IO dispatcher in the
 * activity's lifecycleScope, so it is cancelled when the activity is destroyed.
 */
package app.karaoke.coroutines;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.VideoItem;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.garlaza.karaokepro.App;
import com.garlaza.karaokepro.PlayActivity;
import com.garlaza.karaokepro.WatchActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import kotlin.Lazy;
import databinding.PlayActivityBinding;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import helpers.AppUtils;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import tips.TooltipView;

import java.io.File;
import com.garlaza.karaokepro.R;

public final class PlayActivityClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Kinds 0 to 10 each have their own branch; any other value
     * toggles the orientation.
     */
    public final int kind;

    public final PlayActivity activity;

    public PlayActivityClickListener(PlayActivity playActivity, int kind) {
        this.kind = kind;
        this.activity = playActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerState playingState = PlayerState.PLAYING;
        RecordingState recordingState = RecordingState.RECORDING;
        final PlayActivity playActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultZero = PlayActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                // A new sheet view is inflated on each click and set as the shared dialog's
                // content. The slider listener is therefore added to that fresh view only.
                View viewInflate = playActivity.getLayoutInflater().inflate(R.layout.sheet_audio_effect, null);
                Lazy effectDialog = playActivity.unusedLazyDialog;
                ((BottomSheetDialog) effectDialog.getValue()).setContentView(viewInflate);
                LinearLayout linearLayout = (LinearLayout) viewInflate.findViewById(R.id.group_note);
                Slider slider = (Slider) viewInflate.findViewById(R.id.effect_slider);
                // Kept in an IntRef so the change listener can read and update the effect index
                // after onClick has returned.
                final Ref.IntRef effectIndex = new Ref.IntRef();
                PlaylistSyncer playlistSyncer = App.preferenceHelper;
                // The saved index defaults to 3 when the preference was never written, and the
                // slider starts at that value.
                effectIndex.element = PlaylistSyncer.getSharedPrefs().getInt("current_audio_effect", 3);
                slider.setValue(effectIndex.element);
                final Slider slider2 = slider;
                final LinearLayout linearLayout2 = linearLayout;
                Slider.OnChangeListener changeListener = new Slider.OnChangeListener() {
                    @Override
                    public final void onValueChange(Slider changedSlider, float value, boolean fromUser) {
                        PlayActivity.audioEffect(effectIndex, playActivity, slider2, linearLayout2, changedSlider, value, fromUser);
                    }
                };
                slider.addOnChangeListener(changeListener);
                ((BottomSheetDialog) effectDialog.getValue()).show();
                break;
            }
            case 1: {
                int defaultZero = PlayActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                // AppUtils.cancelPending runs only when no recording is in progress.
                if (playActivity.getViewModel().recordingState != recordingState) {
                    AppUtils.cancelPending();
                }
                VideoItem videoItem = playActivity.getViewModel().currentVideo();
                // favorite is treated as a flag: 0 turns it on, and any other value turns it off.
                if (videoItem.favorite == 0) {
                    videoItem.favorite = 1;
                    PlayActivityBinding playActivityBinding = playActivity.binding;
                    if (playActivityBinding == null) {
                        // A null binding makes the Kotlin helper throw; the throw null after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) ((Button) playActivityBinding.favoriteButton)).setIcon(androidx.core.content.ContextCompat.getDrawable(playActivity, R.drawable.heart_p256));
                    // The icon changes at once on the main thread, and the save is launched
                    // afterwards on IO, so the icon does not wait for the write.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(playActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveQueueItemTask(playActivity, videoItem, null));
                    break;
                } else {
                    videoItem.favorite = 0;
                    PlayActivityBinding playActivityBinding2 = playActivity.binding;
                    if (playActivityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) ((Button) playActivityBinding2.favoriteButton)).setIcon(androidx.core.content.ContextCompat.getDrawable(playActivity, R.drawable.heart_empty_p256));
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(playActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoveQueueItemTask(playActivity, videoItem, null));
                    break;
                }
            }
            case 2: {
                int defaultZero = PlayActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                playActivity.getViewModel().pendingText = "";
                // Drops every queued callback and message on the main handler before leaving for
                // the watch screen.
                playActivity.mainHandler.removeCallbacksAndMessages(null);
                PlaylistSyncer playlistSyncer = App.preferenceHelper;
                // The current video is both stored in App.pendingSong and sent as the videoItem
                // extra, together with fromPlay set to true.
                App.pendingSong = playActivity.getViewModel().currentVideo();
                playActivity.startActivity(new Intent(playActivity, (Class<?>) WatchActivity.class).putExtra("videoItem", playActivity.getViewModel().currentVideo()).putExtra("fromPlay", true));
                break;
            }
            case 3: {
                int defaultZero = PlayActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                playActivity.mainHandler.removeCallbacksAndMessages(null);
                TooltipView recordTooltip = TooltipView.of(playActivity.getRecordTooltip());
                if (recordTooltip != null) {
                    recordTooltip.dismiss();
                }
                TooltipView playTooltip = playActivity.playTooltip;
                if (playTooltip != null) {
                    playTooltip.dismiss();
                }
                // A click while recording stops the take and pauses the video; any other state
                // arms a new recording.
                if (playActivity.getViewModel().recordingState == recordingState) {
                    playActivity.stopRecording(false);
                    YouTubePlayer playerHandle = playActivity.playerBridge;
                    if (playerHandle != null) {
                        playerHandle.pause();
                    }
                } else {
                    // 104857600 bytes is 100 MiB (100 × 1024 × 1024). Below that, storage is freed
                    // once and checked again. Only a second shortfall shows the low-storage
                    // dialog, and it returns before anything is armed.
                    if (playActivity.getFilesDir().getUsableSpace() < 104857600) {
                        AppUtils.freeStorage();
                        if (playActivity.getFilesDir().getUsableSpace() < 104857600) {
                            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(playActivity);
                            CharSequence text = playActivity.getText(R.string.storage_low);
                            alertBuilder.setMessage(text);
                            alertBuilder.setPositiveButton(android.R.string.ok, new DialogDismissListener(0));
                            alertBuilder.show();
                            return;
                        }
                    }
                    PlayActivityBinding playActivityBinding3 = playActivity.binding;
                    if (playActivityBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) playActivityBinding3.secondaryButton).setVisibility(4);
                    PlayActivityBinding playActivityBinding4 = playActivity.binding;
                    if (playActivityBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) playActivityBinding4.tertiaryButton).setVisibility(4);
                    if (playActivity.interstitialAd == null) {
                        playActivity.loadInterstitialAd();
                    }
                    FFmpegKitConfig.nativeFFmpegCancel(0);
                    // The recording state becomes READY before playback is started below.
                    playActivity.getViewModel().recordingState = RecordingState.READY;
                    // While the video is not playing, the status text shows the
                    // record-waits-for-play message; the player is started only after the
                    // recordings directory exists.
                    if (playActivity.getViewModel().playerState != playingState) {
                        PlayActivityBinding playActivityBinding5 = playActivity.binding;
                        if (playActivityBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) playActivityBinding5.statusText).setText(playActivity.getText(R.string.record_waits_for_play));
                    }
                    File file = new File(playActivity.getFilesDir(), "recordings");
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    if (playActivity.getViewModel().playerState != playingState) {
                        YouTubePlayer playerHandle = playActivity.playerBridge;
                        if (playerHandle != null) {
                            playerHandle.play();
                        }
                    }
                }
                break;
            }
            case 4: {
                int defaultZero = PlayActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                // 11 is ActivityInfo.SCREEN_ORIENTATION_FULL_USER, which hands orientation back to
                // the sensor and the user's rotation setting.
                playActivity.setRequestedOrientation(11);
                break;
            }
            case 5: {
                int defaultZero = PlayActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                playActivity.getViewModel();
                // The sheet is built with the vocal monitor's current enable flag and kept in
                // vocalMonitorDialogFragment.
                VocalMonitorFragment vocalMonitorFragment = new VocalMonitorFragment(playActivity.getViewModel().vocalMonitor.enable);
                playActivity.vocalMonitorDialogFragment = vocalMonitorFragment;
                vocalMonitorFragment.show(playActivity.fragmentManager(), "BottomSheetFragment");
                break;
            }
            case 6: {
                int defaultZero = PlayActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                // While playing, an active recording calls showPlaybackDialog instead of pausing;
                // otherwise the video pauses and recordStartTime is set to the current time. While
                // not playing, the button icon becomes ic_pause_play, the video plays, and an
                // interstitial is loaded if none is held.
                if (playActivity.getViewModel().playerState == playingState) {
                    if (playActivity.getViewModel().recordingState == recordingState) {
                        playActivity.showPlaybackDialog(false);
                    } else {
                        YouTubePlayer playerHandle = playActivity.playerBridge;
                        if (playerHandle != null) {
                            playerHandle.pause();
                        }
                        playActivity.recordStartTime = System.currentTimeMillis();
                    }
                } else {
                    PlayActivityBinding playActivityBinding6 = playActivity.binding;
                    if (playActivityBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) ((Button) playActivityBinding6.playButton)).setIcon(androidx.core.content.ContextCompat.getDrawable(playActivity, R.drawable.ic_pause_play));
                    YouTubePlayer playerHandle = playActivity.playerBridge;
                    if (playerHandle != null) {
                        playerHandle.play();
                    }
                    if (playActivity.interstitialAd == null) {
                        playActivity.loadInterstitialAd();
                    }
                }
                break;
            }
            case 7: {
                int defaultZero = PlayActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                // The video pauses whether or not any takes exist.
                YouTubePlayer playerHandle = playActivity.playerBridge;
                if (playerHandle != null) {
                    playerHandle.pause();
                }
                // The sheet is built only when recordCount is above zero; LoadRecordsCoroutine
                // then works on IO with the list and the inflated sheet.
                if (playActivity.getViewModel().recordCount > 0) {
                    View viewInflate2 = playActivity.getLayoutInflater().inflate(R.layout.sheet_records, null);
                    RecyclerView recyclerView = (RecyclerView) viewInflate2.findViewById(R.id.record_list);
                    recyclerView.setLayoutManager(new LinearLayoutManager(playActivity));
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(playActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadRecordsCoroutine(playActivity, recyclerView, viewInflate2, null));
                }
                break;
            }
            case 8: {
                int defaultZero = PlayActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                ((BottomSheetDialog) playActivity.monitorHintLazyDialog.getValue()).dismiss();
                break;
            }
            case 9: {
                int defaultZero = PlayActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                playActivity.backDispatcher().handleBack();
                break;
            }
            case 10:
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                playActivity.finish();
                break;
            default: {
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                int defaultZero = PlayActivity.DEFAULT_ZERO;
                // 1 is SCREEN_ORIENTATION_PORTRAIT and 0 is SCREEN_ORIENTATION_LANDSCAPE, so a
                // landscape screen is forced to portrait and any other screen to landscape.
                boolean isLandscape = playActivity.isLandscape();
                if (isLandscape) {
                    playActivity.setRequestedOrientation(1);
                } else if (!isLandscape) {
                    playActivity.setRequestedOrientation(0);
                }
                break;
            }
        }
    }
}
