package play

import app.karaoke.coroutines.RecordingState
import android.os.SystemClock
import com.garlaza.karaokepro.PlayActivity
import kotlin.jvm.internal.Ref.LongRef

/**
 * Shows the time recorded so far ("Recording: 01:23") once a second while a take runs, and stops
 * the take when it reaches the length the free storage allows (limit, in ms).
 */
class RecordTimer(
    private val activity: PlayActivity,
    private val startUptime: Long,
    private val label: String,
    private val limit: LongRef,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val vm = activity.vm
        // A timer still posted after the take stops ends here without reposting, so the loop stops
        // by itself.
        if (vm.recordState != RecordingState.RECORDING) return
        val elapsed = SystemClock.uptimeMillis() - startUptime
        vm.recordedMillis = elapsed
        val seconds = elapsed / 1000
        activity.binding.recordStatusText.visibility = 0
        activity.binding.recordStatusText.text = String.format("%s%02d:%02d", label, seconds / 60, seconds % 60)
        if (elapsed >= limit.element) {
            activity.stopRecording(false)
            activity.playerBridge?.pause()
            return
        }
        // Waits until the next whole second of elapsed time, e.g. 2,300 ms elapsed waits 700 ms,
        // so late runs do not add up.
        activity.mainHandler.postDelayed(this, 1000 - elapsed % 1000)
    }
}
