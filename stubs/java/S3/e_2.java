// R8's name for android-youtube-player's YouTubePlayer interface: the player the app drives, also
// known as playback.VideoPlayer (player.VideoPlayer, PlayerHandle) and PlayerController; W3.i is the
// one object behind it and hands each call on to the library's own player.
package S3;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public interface e_2 extends YouTubePlayer, playback.VideoPlayer, player.PlayerController, player.PlayerHandle {
}
