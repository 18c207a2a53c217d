/*
 * Passes each YouTubePlayerListener callback of the android-youtube-player library, unchanged and
 * on the calling thread, to one YouTubeEventListener built from the same kind and target. The
 * player sees a single listener while the screen's handling lives in the delegate. The delegate is
 * the only state, and events reach it in the order the player sends them.
 */
package player;

import app.youtube.listener.YouTubeEventListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

/**
 * The YouTube player listener of a screen: hands every event on to a YouTubeEventListener of the
 * same kind and target (kind 2: WatchActivity).
 */
public final class PlayerListener implements YouTubePlayerListener {
    /**
     * Final and set once in the constructor, so every event during this listener's life goes to
     * the same delegate object.
     */
    public final YouTubePlayerListener delegate;

    /**
     * kind and target go to the delegate unchecked; this class itself never reads either of them.
     */
    public PlayerListener(int kind, Object target) {
        this.delegate = new YouTubeEventListener(kind, target);
    }

    /**
     * Every override is a one-line pass-through with no filtering or reordering, so events that
     * come before onReady or after onError still reach the delegate.
     */
    @Override public void onReady(YouTubePlayer player) { delegate.onReady(player); }
    @Override public void onStateChange(YouTubePlayer player, PlayerConstants.PlayerState state) { delegate.onStateChange(player, state); }
    @Override public void onPlaybackQualityChange(YouTubePlayer player, PlayerConstants.PlaybackQuality quality) { delegate.onPlaybackQualityChange(player, quality); }
    @Override public void onPlaybackRateChange(YouTubePlayer player, PlayerConstants.PlaybackRate rate) { delegate.onPlaybackRateChange(player, rate); }
    @Override public void onError(YouTubePlayer player, PlayerConstants.PlayerError error) { delegate.onError(player, error); }
    @Override public void onCurrentSecond(YouTubePlayer player, float second) { delegate.onCurrentSecond(player, second); }
    @Override public void onVideoDuration(YouTubePlayer player, float duration) { delegate.onVideoDuration(player, duration); }
    @Override public void onVideoLoadedFraction(YouTubePlayer player, float fraction) { delegate.onVideoLoadedFraction(player, fraction); }
    @Override public void onVideoId(YouTubePlayer player, String videoId) { delegate.onVideoId(player, videoId); }
    @Override public void onApiChange(YouTubePlayer player) { delegate.onApiChange(player); }
}
