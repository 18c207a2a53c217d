package app.history

import com.garlaza.karaokepro.database.KaraokeRepository
import kotlinx.coroutines.CancellationException

class WarmUpRepositoryCoroutine(private val repository: KaraokeRepository) {

    suspend fun warmUp() {
        try {
            // Exceptions from syncing are dropped, so a failed warm-up never reaches the caller;
            // a cancellation of the caller's scope is passed on.
            repository.syncRecords()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
    }

}
