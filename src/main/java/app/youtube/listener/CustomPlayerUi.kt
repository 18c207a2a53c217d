package app.youtube.listener

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.garlaza.karaokepro.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import menu.OptionsMenu

/**
 * The app's own controls over a YouTubePlayerView (layout custom_player_ui): a panel that shows or
 * hides the controls when tapped, a loading spinner, the play/pause button in the middle (named
 * fullScreenButton by its callers) between two custom actions, a top bar (title, live badge, menu
 * and YouTube buttons) and a bottom bar (seek bar, full-screen button). It listens to the player
 * itself: YouTubeEventListener kind 0 keeps the buttons in step, the seek bar follows the position.
 * The screen installs rootView with playerView.setCustomPlayerUi.
 */
class CustomPlayerUi(val playerView: YouTubePlayerView, @JvmField val player: YouTubePlayer) {

    /**
     * Inflated without attaching: setCustomPlayerUi adds rootView later, and playerView only
     * supplies the layout params.
     */
    val rootView: View = LayoutInflater.from(playerView.context).inflate(R.layout.custom_player_ui, playerView, false)

    /** The panel under the controls: black while loading, transparent once the video shows. */
    val container: View = rootView.findViewById(R.id.player_ui_panel)
    val controls: View = rootView.findViewById(R.id.player_ui_controls)
    val progressBar: ProgressBar = rootView.findViewById(R.id.player_ui_progress)
    val titleView: TextView = rootView.findViewById(R.id.player_ui_title)
    val liveIndicator: TextView = rootView.findViewById(R.id.player_ui_live)
    val menuButton: View = rootView.findViewById(R.id.player_ui_menu)
    val youTubeButton: View = rootView.findViewById(R.id.player_ui_youtube)
    val customActionLeft: ImageView = rootView.findViewById(R.id.player_ui_action_left)
    val customActionRight: ImageView = rootView.findViewById(R.id.player_ui_action_right)
    /** The play/pause button in the middle of the player. */
    val fullScreenButton: ImageView = rootView.findViewById(R.id.player_ui_play_pause)
    val nextButton: View = rootView.findViewById(R.id.player_ui_next)
    val expandButton: View = rootView.findViewById(R.id.player_ui_expand)
    val seekBar: PlayerSeekBar = rootView.findViewById(R.id.player_ui_seek_bar)

    /**
     * autoHide is switched on only while the video plays (see updatePlayIcon).
     */
    val visibilityAnimator = VisibilityAnimator(controls)
    val optionsMenu = OptionsMenu(playerView.context)

    /** Whether the video plays (YouTubeEventListener sets it from the player's state). */
    @JvmField
    var isPlaying = false

    /** Whether the play/pause button shows when the player is not loading. */
    var isFullScreenButtonEnabled = true
        set(value) {
            field = value
            // GONE, unlike INVISIBLE, also gives up the space the button took.
            fullScreenButton.visibility = if (value) View.VISIBLE else View.GONE
        }

    /** Whether the player view fills its parent (the full-screen button toggles it). */
    var isExpanded = false

    /** What the menu button does; by default it shows optionsMenu. */
    var menuButtonListener: View.OnClickListener = PlayerControlClickListener(this, 2)

    /** What the next button does; by default the player plays the next video. */
    var nextButtonListener: View.OnClickListener = View.OnClickListener { player.nextVideo() }

    /** What the full-screen button does; by default the player view fills its parent or wraps again. */
    var menuClickListener: View.OnClickListener = PlayerControlClickListener(this, 0)
        set(value) {
            // Setting the field alone would leave the button with the listener it got in init, so
            // the setter registers the new one.
            field = value
            expandButton.setOnClickListener(value)
        }

    init {
        // Each control gets its own PlayerControlClickListener kind. Kinds 0 and 2 are the
        // property defaults above.
        container.setOnClickListener(PlayerControlClickListener(this, 3))
        fullScreenButton.setOnClickListener(PlayerControlClickListener(this, 1))
        menuButton.setOnClickListener(PlayerControlClickListener(this, 5))
        nextButton.setOnClickListener(PlayerControlClickListener(this, 4))
        // Needed here because a property's initial value does not run its setter; only later
        // assignments do.
        expandButton.setOnClickListener(menuClickListener)
        // The seek bar listens to the player directly and gets positions and durations without
        // going through this class.
        player.addListener(YouTubeEventListener(0, this))
        player.addListener(seekBar)
    }

    /** Shows the pause icon while the video plays, the play icon otherwise; shown controls fade out while it plays. */
    fun updatePlayIcon(playing: Boolean) {
        // autoHide follows playing, so the controls stay on screen while the video is not playing.
        fullScreenButton.setImageResource(if (playing) R.drawable.ic_pause_24 else R.drawable.player_ui_play)
        visibilityAnimator.autoHide = playing
    }
}
