// R8's name for the player library's AbstractYouTubePlayerListener: the library's callbacks hand on to
// the obfuscated ones (a = onVideoId, b = onError, c = onCurrentSecond, d = onReady,
// e = onPlaybackQualityChange, h = onStateChange), with the player as the W3.i it stands behind.
package T3;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public abstract class a_2 extends AbstractYouTubePlayerListener {
    /** The player as the app's classes know it; one object (W3.i) per library player. */
    public final S3.e_2 playerOf(YouTubePlayer player) {
        return W3.i.of(player);
    }

    public void a(S3.e_2 youTubePlayer, String videoId) {}

    public void b(S3.e_2 youTubePlayer, PlayerConstants.PlayerError error) {}

    public void c(S3.e_2 youTubePlayer, float second) {}

    public void d(S3.e_2 youTubePlayer) {}

    public void e(S3.e_2 youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {}

    public void h(S3.e_2 youTubePlayer, player.PlayerState state) {}

    @Override public void onVideoId(YouTubePlayer youTubePlayer, String videoId) { a(playerOf(youTubePlayer), videoId); }

    @Override public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) { b(playerOf(youTubePlayer), error); }

    @Override public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) { c(playerOf(youTubePlayer), second); }

    @Override public void onReady(YouTubePlayer youTubePlayer) { d(playerOf(youTubePlayer)); }

    @Override public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) { e(playerOf(youTubePlayer), playbackQuality); }

    @Override public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) { h(playerOf(youTubePlayer), S3.d_2.of(state)); }
}
