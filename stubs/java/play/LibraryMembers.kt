// Members of library objects under the names R8 gave them on the sing screen, each handing on to
// the real member: YouTubePlayerView.b = initialize(listener, options), .d = the player's height
// (-1 match parent in landscape, -2 wrap content in portrait); ActionBar.u = hide, .K = show,
// .F = setDisplayHomeAsUpEnabled.
package play

import androidx.appcompat.app.ActionBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import playeroptions.PlayerOptions

fun YouTubePlayerView.b(listener: YouTubePlayerListener, options: PlayerOptions) = initialize(listener, options.toIFrameOptions())

fun YouTubePlayerView.d(height: Int) { layoutParams = layoutParams?.apply { this.height = height } }

fun ActionBar.u() = hide()

fun ActionBar.K() = show()

fun ActionBar.F(showHomeAsUp: Boolean) = setDisplayHomeAsUpEnabled(showHomeAsUp)
