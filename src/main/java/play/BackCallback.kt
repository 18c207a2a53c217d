package play

import app.karaoke.coroutines.RecordingState
import androidx.activity.OnBackPressedCallback
import com.garlaza.karaokepro.PlayActivity

/**
 * Back on the sing screen (kind 2): during a take the stop sheet is shown, with leaving as its
 * discard action; otherwise the screen closes.
 */
class BackCallback(val activity: PlayActivity, val kind: Int) : OnBackPressedCallback(true) {
    /**
     * Enabled from creation, so it takes back presses before the default finish. kind is not read.
     */
    override fun handleOnBackPressed() {
        if (activity.vm.recordState == RecordingState.RECORDING) {
            activity.showPlaybackDialog(true)
        } else {
            activity.finish()
        }
    }
}
