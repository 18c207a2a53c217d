package app.karaoke.utils

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import com.garlaza.karaokepro.App

/** Small helpers of the player screens. */
object Utils {

    /** The application context. */
    @JvmStatic
    fun appContext(): Context = App.instance

    /** "m:ss / m:ss" from a position and a duration in seconds. */
    @JvmStatic
    fun formatTime(position: Float, duration: Float): String = clock(position) + " / " + clock(duration)

    private fun clock(seconds: Float): String {
        // Negative or NaN seconds show as 0:00, and fractions are cut: 125.9 gives 2:05.
        val total = if (seconds > 0f) seconds.toInt() else 0
        // Locale.US keeps ASCII digits whatever the device locale. Minutes never roll over into
        // hours, so 3725 seconds shows as 62:05.
        return String.format(java.util.Locale.US, "%d:%02d", total / 60, total % 60)
    }

    /** True when a wired or USB headset is among the audio outputs. */
    @JvmStatic
    fun isHeadsetConnected(): Boolean {
        // AudioManager.getDevices needs API 23 or later.
        val audioManager = appContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any {
            it.type == AudioDeviceInfo.TYPE_USB_HEADSET ||
                it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET
        }
    }
}
