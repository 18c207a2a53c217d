// R8's name for android-youtube-player's player implementation (YouTubePlayerImpl): the one handle of
// the library's player that every name the app stores the player under stands for (S3.e_2, the
// YouTubePlayerWrapper names, WebVideoPlayer, VideoPlayer, PlayerHandle, PlayerController); each call
// hands on to the real player. d, g and a are R8's names for pause, setVolume and cueVideo.
package W3;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.util.WeakHashMap;

public class i extends webplayer.WebVideoPlayer implements youtube.YouTubePlayerWrapper {
    private static final WeakHashMap<YouTubePlayer, i> HANDLES = new WeakHashMap<>();

    /** The real player the library handed out. */
    public final YouTubePlayer player;

    public i(YouTubePlayer player) {
        super(player);
        this.player = player;
    }

    /** The one handle of a real player (the player itself when it is a handle already). */
    public static synchronized i of(YouTubePlayer player) {
        if (player == null || player instanceof i) return (i) player;
        i handle = HANDLES.get(player);
        if (handle == null) {
            handle = new i(player);
            HANDLES.put(player, handle);
        }
        return handle;
    }

    public final void d() { player.pause(); }

    public final void g(int volume) { player.setVolume(volume); }

    public final void a(String videoId, float startSeconds) { player.cueVideo(videoId, startSeconds); }
}
