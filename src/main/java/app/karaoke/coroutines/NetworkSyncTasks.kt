package app.karaoke.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The one-time metadata syncs NetworkMonitor starts when the network comes back, as blocks for
 * launch (the arity and completion arguments are what the callers pass and are not used).
 */

/** Re-fetches the details of recordings saved offline (KaraokeRepository.syncRecords). */
class RecordSyncTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * scope is not used; the sync runs inside the coroutine that launched this task.
     */
    override suspend fun invoke(scope: CoroutineScope) = syncRecordsTask()
}

/** Re-fetches the details of favourites saved offline (KaraokeRepository.syncFavorites). */
class RepositoryLoadSuspend(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repositoryLoadSuspend()
}

/** Re-fetches the details of play-history rows saved offline (KaraokeRepository.syncPlayHistory). */
class PlayHistorySyncTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncPlayHistoryTask()
}
