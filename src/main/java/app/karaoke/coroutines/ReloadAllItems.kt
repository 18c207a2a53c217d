/*
 * Loads every item with an empty search query, marking the app foreground and online first and
 * clearing both flags when anything fails.
 */
package app.karaoke.coroutines

import app.history.VideoItem
import com.garlaza.karaokepro.App
import com.garlaza.karaokepro.database.KaraokeRepository
import kotlinx.coroutines.CoroutineScope

internal class ReloadAllItems : suspend (CoroutineScope) -> List<@JvmSuppressWildcards VideoItem> {
    // Run by async as the start-up load of PrimaryAppSuspend.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(): List<VideoItem> {
        return try {
            App.Companion.isForeground = true
            App.Companion.isNetworkAvailable = true
            // A missing repository throws inside the try, so it also ends with both flags cleared
            // and an empty list.
            KaraokeRepository.Companion.instance
                ?.searchItems("")
                ?: throw IllegalStateException("KaraokeRepository must be initialized")
        } catch (e: Exception) {
            App.Companion.isForeground = false
            App.Companion.isNetworkAvailable = false
            ArrayList<VideoItem>()
        }
    }
}
