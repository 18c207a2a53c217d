/*
 * Calls syncPlayHistory on the shared KaraokeRepository, throwing IllegalStateException when its
 * instance has not been set.
 */
package app.karaoke.coroutines

import com.garlaza.karaokepro.database.KaraokeRepository

suspend fun syncPlayHistoryTask() {
    val instance = KaraokeRepository.instance
    if (instance != null) {
        instance.syncPlayHistory()
        return
    }
    throw IllegalStateException("KaraokeRepository must be initialized")
}
