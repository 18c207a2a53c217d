/*
 * Performs a one-shot read of the most recent PlayHistory row through Room and returns a list of
 * at most one item.
 */
package app.karaoke.coroutines

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.history.PlayHistory
import app.history.QueryHistoryCallable
import com.garlaza.karaokepro.database.KaraokeRepository
import kotlinx.coroutines.CoroutineScope

class LatestPlayHistoryLoader : suspend (CoroutineScope) -> List<@JvmSuppressWildcards PlayHistory> {
    // Run by async as the start-up load of RuntimeInitSuspend.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(): List<PlayHistory> {
        val repository = KaraokeRepository.instance
            ?: throw IllegalStateException("KaraokeRepository must be initialized")
        val dao = repository.playHistoryDao
        val query = createLatestHistoryQuery()
        // Unlike the observers, execute runs the query a single time; the list is empty when
        // PlayHistory has no rows.
        return CoroutinesRoom.execute(
            dao.db,
            false,
            CancellationSignal(),
            QueryHistoryCallable(dao, query, 0)
        )
    }

    private fun createLatestHistoryQuery(): RoomSQLiteQuery {
        return RoomSQLiteQuery.acquire("Select * from PlayHistory order by date desc limit 1", 0)
    }
}
