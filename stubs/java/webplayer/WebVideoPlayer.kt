// What is left of the app's handle on the YouTube player library's web-view player: the library's
// player (YouTubePlayerImpl) calls the IFrame API's player functions by name through a private
// member, which the sing screen calls as callFunction(host, name, args). Here it is an extension of
// the library's YouTubePlayer that hands each function on to the player's own member; host is the
// player itself.
@file:JvmName("WebVideoPlayer")

package webplayer

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/** The player the IFrame functions run on: the player itself. */
val YouTubePlayer.host: YouTubePlayer
    get() = this

/** Calls one of the IFrame API's player functions by name on the given player. */
fun YouTubePlayer.callFunction(player: YouTubePlayer, function: String, vararg args: Any) {
    when (function) {
        "mute" -> player.mute()
        "unMute" -> player.unMute()
        "playVideo" -> player.play()
        "pauseVideo" -> player.pause()
        "setVolume" -> player.setVolume((args[0] as Number).toInt())
        "seekTo" -> player.seekTo((args[0] as Number).toFloat())
        "setPlaybackRate" -> player.setPlaybackRate(rateOf((args[0] as Number).toFloat()))
        else -> throw IllegalArgumentException("Unknown player function $function")
    }
}

private fun rateOf(rate: Float): PlayerConstants.PlaybackRate {
    if (rate <= 0.25f) return PlayerConstants.PlaybackRate.RATE_0_25
    if (rate <= 0.5f) return PlayerConstants.PlaybackRate.RATE_0_5
    if (rate <= 1f) return PlayerConstants.PlaybackRate.RATE_1
    if (rate <= 1.5f) return PlayerConstants.PlaybackRate.RATE_1_5
    return PlayerConstants.PlaybackRate.RATE_2
}
