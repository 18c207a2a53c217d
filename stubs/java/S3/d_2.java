// R8's name for android-youtube-player's PlayerConstants.PlayerState, as the app's Java code sees it:
// the app keeps the state as player.PlayerState (Kotlin code aliases S3.d_2 to it, PlayerConstantsAliases.kt),
// so the constants here are player.PlayerState's own; of() hands the library's value on as one.
package S3;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import player.PlayerState;

public final class d_2 {
    private d_2() {}

    public static final PlayerState UNKNOWN = PlayerState.UNKNOWN;
    public static final PlayerState UNSTARTED = PlayerState.UNSTARTED;
    public static final PlayerState ENDED = PlayerState.ENDED;
    public static final PlayerState PLAYING = PlayerState.PLAYING;
    public static final PlayerState PAUSED = PlayerState.PAUSED;
    public static final PlayerState BUFFERING = PlayerState.BUFFERING;
    public static final PlayerState VIDEO_CUED = PlayerState.VIDEO_CUED;

    public static PlayerState of(PlayerConstants.PlayerState state) { return PlayerState.valueOf(state.name()); }
}
