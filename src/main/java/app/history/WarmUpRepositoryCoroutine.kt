package app.history

import com.garlaza.karaokepro.database.KaraokeRepository

class WarmUpRepositoryCoroutine(private val repository: KaraokeRepository) {

    suspend fun warmUp() {
        try {
            // Exceptions from syncing are dropped, so a failed warm-up never reaches the caller.
            repository.syncRecords()
        } catch (_: Exception) {
        }
    }

}
