package app.youtube.listener

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Fades the player controls in and out. While autoHide is on (the video plays), shown controls
 * fade out again after a few seconds.
 */
class VisibilityAnimator(private val view: View) {

    /** True while the controls are shown (or fading in). */
    var isVisible = true
        /**
         * Set only by animateTo, so it always matches the last alpha asked for, even while a fade
         * is still running.
         */
        private set

    /** Hide the controls again a while after they were shown. */
    var autoHide = false
        set(value) {
            field = value
            // Clears any pending hide first, so setting autoHide repeatedly never queues more than
            // one.
            handler.removeCallbacks(hide)
            if (value && isVisible) handler.postDelayed(hide, HIDE_DELAY_MS)
        }

    private val handler = Handler(Looper.getMainLooper())
    private val hide = Runnable { animateTo(0f) }

    /** Fades the controls to the given alpha: 0 hides them, 1 shows them. */
    fun animateTo(alpha: Float) {
        // Restarts the hide timer: a hide queued by an earlier show must not cut this one short.
        handler.removeCallbacks(hide)
        // Set before the fade starts, so the end action reads the latest request. A show during a
        // fade-out keeps the view from going GONE.
        isVisible = alpha > 0f
        if (isVisible) view.visibility = View.VISIBLE
        view.animate().alpha(alpha).setDuration(FADE_MS).withEndAction {
            if (!isVisible) view.visibility = View.GONE
        }.start()
        // A shown view starts fading out after 3000 ms and is gone after 3300 ms. The hide
        // runnable calls back in with 0 and queues nothing more.
        if (isVisible && autoHide) handler.postDelayed(hide, HIDE_DELAY_MS)
    }

    private companion object {
        const val FADE_MS = 300L
        const val HIDE_DELAY_MS = 3000L
    }
}
