package app.youtube.listener

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View

/**
 * The player's YouTube button: opens the video on YouTube at the position the seek bar shows.
 */
class YouTubeButtonClickListener(
    val videoId: String,
    val ui: CustomPlayerUi,
    val listener: YouTubeEventListener
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The seek bar's progress goes into the #t fragment as it is: progress 95 gives
        // ...watch?v=<id>#t=95.
        val uri = Uri.parse("http://www.youtube.com/watch?v=" + videoId + "#t=" + ui.seekBar.seekBar.progress)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // With no app to handle the link, the click is only logged; it does not crash.
        try {
            view.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e(YouTubeButtonClickListener::class.java.simpleName, e.message ?: "no app opens YouTube links")
        }
    }
}
