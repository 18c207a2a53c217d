// The app's handle on the YouTube player library's web-view player: hands each call on to the real
// player. Every handle is a W3.i (of() gives the one handle of a player), which carries every name the
// app uses for the player (PlayerHandle, VideoPlayer, S3.e_2, the YouTubePlayerWrapper names).
package webplayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public abstract class WebVideoPlayer extends player.YouTubePlayerWrapper {
    protected WebVideoPlayer(YouTubePlayer host) { super(host); }

    /** The one handle of a real player (the player itself when it is a handle already). */
    public static WebVideoPlayer of(YouTubePlayer player) {
        return W3.i.of(player);
    }

    /** Calls one of the IFrame API's player functions by name on the given player. */
    public void callFunction(YouTubePlayer player, String function, Object... args) {
        switch (function) {
            case "mute": player.mute(); break;
            case "unMute": player.unMute(); break;
            case "playVideo": player.play(); break;
            case "pauseVideo": player.pause(); break;
            case "setVolume": player.setVolume(((Number) args[0]).intValue()); break;
            case "seekTo": player.seekTo(((Number) args[0]).floatValue()); break;
            case "setPlaybackRate": player.setPlaybackRate(rateOf(((Number) args[0]).floatValue())); break;
            default: throw new IllegalArgumentException("Unknown player function " + function);
        }
    }

    private static PlayerConstants.PlaybackRate rateOf(float rate) {
        if (rate <= 0.25f) return PlayerConstants.PlaybackRate.RATE_0_25;
        if (rate <= 0.5f) return PlayerConstants.PlaybackRate.RATE_0_5;
        if (rate <= 1f) return PlayerConstants.PlaybackRate.RATE_1;
        if (rate <= 1.5f) return PlayerConstants.PlaybackRate.RATE_1_5;
        return PlayerConstants.PlaybackRate.RATE_2;
    }
}
