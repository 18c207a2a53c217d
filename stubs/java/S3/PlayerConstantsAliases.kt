// R8's names for the player library's PlayerConstants enums (PlaybackQuality, PlayerError) and for the
// player state, which the app keeps as player.PlayerState (T3.a_2 hands the library's state on as it).
package S3

typealias a_2 = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality

typealias c_2 = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError

typealias d_2 = player.PlayerState
