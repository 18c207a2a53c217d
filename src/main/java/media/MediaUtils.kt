package media

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import core.AppContext
import java.io.File
import java.io.RandomAccessFile

/** Takes, shared links and audio outputs, as the sing screen needs them. */
object MediaUtils {
    /**
     * Length in ms of the WAV take recordings/<name>, from its header (byte rate at offset 28, data
     * size at offset 40); 0 when the file is missing or too short to hold a header.
     */
    @JvmStatic
    fun durationOf(name: String): Int {
        val file = File(AppContext.get().filesDir, "recordings/$name")
        // 44 bytes is the standard WAV header size. A shorter file cannot hold the two fields read
        // below.
        if (!file.exists() || file.length() < 44) return 0
        RandomAccessFile(file, "r").use { raf ->
            raf.seek(28)
            // WAV header fields are little-endian and readInt reads big-endian, hence
            // reverseBytes. The mask reads the field as an unsigned 32-bit value.
            val byteRate = Integer.reverseBytes(raf.readInt()).toLong() and 0xffffffffL
            raf.seek(40)
            var dataSize = Integer.reverseBytes(raf.readInt()).toLong() and 0xffffffffL
            // A header never finished (size 0) is measured from the file length.
            if (dataSize == 0L) dataSize = file.length() - 44
            // A zero byte rate would divide by zero below.
            if (byteRate <= 0) return 0
            // Multiplying before dividing, in Long, keeps whole milliseconds without overflow.
            // Example: 1764000 data bytes at 176400 bytes/s give 10000 ms.
            return (dataSize * 1000 / byteRate).toInt()
        }
    }

    /**
     * The video id in a shared YouTube link (youtu.be/<id>, watch?v=<id>, shorts/<id>, embed/<id>),
     * or "" when the text holds none.
     */
    @JvmStatic
    fun extractVideoId(text: String): String {
        // Ids are exactly 11 characters from [A-Za-z0-9_-]. The first match in the text wins, and
        // /live/<id> is accepted too.
        val match = Regex("(?:youtu\\.be/|[?&]v=|/shorts/|/embed/|/live/)([A-Za-z0-9_-]{11})").find(text)
        return match?.groupValues?.get(1) ?: ""
    }

    /** Wired or USB headphones (or a headset) are among the audio outputs. */
    @JvmStatic
    fun isHeadphoneConnected(): Boolean {
        val audioManager = AppContext.get().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Only wired and USB outputs count; Bluetooth devices do not.
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any {
            it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                it.type == AudioDeviceInfo.TYPE_USB_HEADSET
        }
    }
}
