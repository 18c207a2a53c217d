/*
 * Applies slider changes on the watch and play screens, with kind choosing the slider. Kind 0
 * updates the watch screen's time label from the position slider. Kind 1 sets the watch player's
 * volume. Any other kind sets the play screen's player volume. Kinds 0 and 1 cast the stored
 * activity to WatchActivity and the default branch casts it to PlayActivity, so a listener built
 * with the wrong activity type throws ClassCastException on its first change.
 */
package app.karaoke.coroutines;


import com.garlaza.karaokepro.App;
import com.garlaza.karaokepro.PlayActivity;
import com.garlaza.karaokepro.WatchActivity;
import com.google.android.material.slider.Slider;

import kotlin.Lazy;
import androidx.appcompat.app.AppCompatActivity;
import databinding.WatchActivityBinding;
import format.TimeFormatter;
import helpers.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class SliderValueListener implements Slider.OnChangeListener {

    public final int kind;

    public final AppCompatActivity activity;

    public SliderValueListener(AppCompatActivity watchActivity, int kind) {
        this.kind = kind;
        this.activity = watchActivity;
    }

    @Override
    public final void onValueChange(Slider sliderBase, float value, boolean fromUser) {
        AppCompatActivity baseActivity = this.activity;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                int initialPosition = WatchActivity.initialPosition;
                WatchActivity watchActivity = (WatchActivity) baseActivity;
                Intrinsics.checkNotNullParameter(watchActivity, "this$0");
                // Until the player is ready, the label keeps its current text.
                if (watchActivity.isPlayerReady) {
                    WatchActivityBinding watchActivityBinding = watchActivity.binding;
                    if (watchActivityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Lazy formatter = TimeFormatter.formatterRef;
                    float duration = watchActivity.retryCount;
                    // With the slider as a percentage and retryCount as the take length in ms,
                    // both arguments are in seconds. For example, value 50 with retryCount 120000
                    // gives 50 × 120000 / 100000 = 60 of 120.
                    String text = TimeFormatter.formatTime(value * duration / 100000.0f, duration / 1000.0f);
                    watchActivityBinding.timeText.setText(text);
                    return;
                }
                return;
            }
            case 1: {
                int initialPosition = WatchActivity.initialPosition;
                WatchActivity watchActivity2 = (WatchActivity) baseActivity;
                Intrinsics.checkNotNullParameter(watchActivity2, "this$0");
                YouTubePlayer playerHandle = watchActivity2.playerController;
                if (playerHandle != null) {
                    // The value is rounded by AppUtils.round before it reaches the player. With no
                    // player the volume is skipped, but a user change is still saved to
                    // App.speedRatio.
                    playerHandle.setVolume(AppUtils.round(value));
                }
                if (fromUser) {
                    App.speedRatio = value;
                    return;
                }
                return;
            }
            default: {
                int defaultZero = PlayActivity.DEFAULT_ZERO;
                PlayActivity playActivity = (PlayActivity) baseActivity;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                // App.targetFps takes every change, whether from the user or from code, even when
                // no player exists yet.
                App.targetFps = value;
                YouTubePlayer playerHandle = playActivity.playerBridge;
                if (playerHandle != null) {
                    playerHandle.setVolume(AppUtils.round(value));
                    return;
                }
                return;
            }
        }
    }
}
