package helpers

import com.garlaza.karaokepro.App
import java.io.File
import kotlin.math.roundToInt

/** Small helpers of the sing and watch screens. */
object AppUtils {
    /** The player takes whole volume steps: 59.6 gives 60. */
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()

    /**
     * Drops the watch screen's converted WAV copies (cacheDir/wav_cache): they are made again when a
     * take is played back, so they are the space that can be freed before recording.
     */
    @JvmStatic
    fun freeStorage() {
        // listFiles gives null when the folder is missing, and then nothing happens. Only files
        // directly inside wav_cache are removed, and a failed delete is ignored.
        File(App.instance.cacheDir, "wav_cache").listFiles()?.forEach { it.delete() }
    }

    /**
     * Cancels work queued for the background that a change of the favourites would make stale:
     * the one-time favourites sync runs again at the next network change.
     */
    @JvmStatic
    fun cancelPending() {
        // apply() writes in the background, so this returns before the flag reaches disk.
        App.preferences.edit().putBoolean("db_fav_ok", false).apply()
    }
}
