package app.karaoke.seekbar

import app.karaoke.coroutines.RecordingState
import com.garlaza.karaokepro.PlayActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import valuelisteners.ValueListener

/**
 * The sing screen's seek bar (kind 2): a seek during a take ends the take, since the take would no
 * longer follow the video, then the player seeks.
 */
class PlayerSeekListener(val activity: PlayActivity, val kind: Int, val player: YouTubePlayer) : ValueListener {

    override fun onValueChanged(value: Float): Boolean {
        // The state is checked before the seek, so the take stops at the position it had reached.
        if (activity.viewModel.state == RecordingState.RECORDING) {
            activity.stopRecording(false)
        }
        player.seekTo(value)
        return true
    }
}
