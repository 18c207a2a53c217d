// R8 merged the player library's YouTubePlayerView.matchParent() and wrapContent() into d(int):
// -1 hands on to matchParent, anything else to wrapContent.
package app.youtube.listener

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

fun YouTubePlayerView.d(size: Int) = if (size == -1) matchParent() else wrapContent()
