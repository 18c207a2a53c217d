/*
 * Calls syncRecords on the shared KaraokeRepository, throwing IllegalStateException when its
 * instance has not been set.
 */
package app.karaoke.coroutines

import com.garlaza.karaokepro.database.KaraokeRepository

suspend fun syncRecordsTask() {
    val instance = KaraokeRepository.instance
    if (instance != null) {
        instance.syncRecords()
        return
    }
    throw IllegalStateException("KaraokeRepository must be initialized")
}
