// A second name of the app's handle on the YouTube player library's player (ytplayer.YouTubePlayerWrapper).
package player;

public abstract class YouTubePlayerWrapper extends ytplayer.YouTubePlayerWrapper {
    protected YouTubePlayerWrapper(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer host) { super(host); }
}
