// R8's name for android-youtube-player's PlayerConstants.PlayerState (same constants, same order);
// of() hands the library's value on under this name.
package S3;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

public enum d_2 {
    UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED;

    public static d_2 of(PlayerConstants.PlayerState state) { return valueOf(state.name()); }
}
