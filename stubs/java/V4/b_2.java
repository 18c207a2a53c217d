// R8's name for the player library's YouTubePlayerUtils: u hands on to loadOrCueVideo.
package V4;

import androidx.lifecycle.Lifecycle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

public final class b_2 {
    private b_2() {}

    public static void u(YouTubePlayer youTubePlayer, Lifecycle lifecycle, String videoId, float startSeconds) { YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, lifecycle, videoId, startSeconds); }
}
