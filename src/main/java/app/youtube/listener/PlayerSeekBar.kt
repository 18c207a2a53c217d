/*
 * Lays out a current-time label, a SeekBar and a duration label in one row, and moves the bar from
 * the player's callbacks. The player's duration sets the bar's maximum, each second tick sets its
 * progress, and the loaded fraction sets the secondary progress. While the user drags, the seeking
 * flag stops the ticks from moving the bar. On release, the bar remembers the chosen second and
 * ignores ticks until the player reports that second.
 */
package app.youtube.listener

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import valuelisteners.ValueListener
import java.util.Locale

/**
 * The seek bar of CustomPlayerUi: the current time, a bar in whole seconds and the duration. It
 * follows the player it listens to; a seek by the user goes to youtubePlayerSeekBarListener (in
 * seconds) when the finger lifts.
 */
class PlayerSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), YouTubePlayerListener, SeekBar.OnSeekBarChangeListener {

    /** Shows the loaded part of the video as the bar's secondary progress. */
    var showBufferingProgress = true

    /** Hears the position (seconds) the user seeks to; null: the bar only shows. */
    var youtubePlayerSeekBarListener: ValueListener? = null

    val videoCurrentTimeTextView = TextView(context)
    val seekBar = SeekBar(context)
    val videoDurationTextView = TextView(context)

    /**
     * True from touch start to touch stop, so a drag is never overwritten by the player.
     */
    private var seeking = false
    // A progress tick that arrives right after a user seek still carries the old position.
    private var newSeekPosition = -1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        videoCurrentTimeTextView.text = clock(0f)
        videoDurationTextView.text = clock(0f)
        videoCurrentTimeTextView.setTextColor(0xFFFFFFFF.toInt())
        videoDurationTextView.setTextColor(0xFFFFFFFF.toInt())
        addView(videoCurrentTimeTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The bar gets width 0 and weight 1, so it fills whatever room the two labels leave.
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(videoDurationTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        seekBar.setOnSeekBarChangeListener(this)
    }

    /**
     * This runs for user drags and for progress set in code, so the left label tracks the finger
     * while dragging.
     */
    override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
        videoCurrentTimeTextView.text = clock(progress.toFloat())
    }

    override fun onStartTrackingTouch(bar: SeekBar) {
        seeking = true
    }

    override fun onStopTrackingTouch(bar: SeekBar) {
        seeking = false
        // This is set before the listener runs, so ticks the seek triggers are already filtered.
        newSeekPosition = bar.progress
        youtubePlayerSeekBarListener?.onValueChanged(bar.progress.toFloat())
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // Any state change drops the seek guard, so a seek the player never reaches cannot freeze
        // the bar for good.
        newSeekPosition = -1
        if (state == PlayerConstants.PlayerState.ENDED || state == PlayerConstants.PlayerState.UNSTARTED) {
            seekBar.progress = 0
            seekBar.secondaryProgress = 0
        }
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        if (seeking) return
        // For example, after a release at 90, a tick of 42.7 (42) is skipped and 90.3 (90) is
        // accepted. A seek to 0 stores 0, which is not above 0, so nothing is filtered.
        if (newSeekPosition > 0 && second.toInt() != newSeekPosition) return
        newSeekPosition = -1
        seekBar.progress = second.toInt()
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        videoDurationTextView.text = clock(duration)
        // The maximum is in whole seconds, truncated, so 215.8 becomes 215.
        seekBar.max = duration.toInt()
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
        // The fraction scales the maximum, so 0.5 of 215 gives 107.
        seekBar.secondaryProgress = if (showBufferingProgress) (loadedFraction * seekBar.max).toInt() else 0
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {}
    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {}
    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {}
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {}
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
    override fun onApiChange(youTubePlayer: YouTubePlayer) {}

    /**
     * Non-positive values show 0:00, and fractions round down, so 75.9 shows 1:15.
     */
    private fun clock(seconds: Float): String {
        val total = if (seconds > 0f) seconds.toInt() else 0
        return String.format(Locale.US, "%d:%02d", total / 60, total % 60)
    }
}
