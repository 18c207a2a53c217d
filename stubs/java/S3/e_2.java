// R8's name for the player library's YouTubePlayer interface
// (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer); it adds nothing to it.
package S3;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public interface e_2 extends YouTubePlayer {
}
