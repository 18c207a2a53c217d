// R8's name for android-youtube-player's YouTubePlayer interface: the player the app drives; W3.i
// hands each call on to the library's own player.
package S3;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public interface e_2 extends YouTubePlayer, player.PlayerController, player.PlayerHandle {
}
