package app.karaoke.coroutines;

import com.garlaza.karaokepro.WatchActivity;
import com.google.android.material.slider.Slider;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * Pairs an activity with an index; both are fixed at construction.
 * Touch listener of the watch screen's sliders, chosen by index: 0 the position slider (on
 * release the video seeks there, and the take follows on the next tick), 1 the volume slider (its
 * value listener applies it), 2 the sync slider (its value, in ms, shifts the take against the
 * video).
 */
public final class WatchActivityHolder implements Slider.OnSliderTouchListener {
    public final WatchActivity activity;
    public final int index;
    public WatchActivityHolder(WatchActivity watchActivity, int index) {
        this.index = index;
        this.activity = watchActivity;
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
    }

    @Override
    public void onStopTrackingTouch(Slider slider) {
        WatchActivity watchActivity = this.activity;
        switch (this.index) {
            case 0: {
                YouTubePlayer playerController = watchActivity.playerController;
                // Without a ready player or a known take length there is nowhere to seek to.
                if (playerController == null || watchActivity.retryCount <= 0) {
                    return;
                }
                // The slider is a percentage of the take; the take starts at startTime (ms) in
                // the video.
                float positionMs = slider.getValue() * watchActivity.retryCount / 100.0f;
                playerController.seekTo((watchActivity.getViewModel().startTime + positionMs) / 1000.0f);
                watchActivity.isWatchRunning = true;
                return;
            }
            case 1:
                return;
            default:
                watchActivity.lastPosition = Math.round(slider.getValue());
                watchActivity.isWatchRunning = true;
                return;
        }
    }
}
