/*
 * Keeps a LibraryViewModel's play-history list in step with the PlayHistory table, newest date
 * first. launched records the running coroutine's scope in the LaunchScope, and then run collects
 * a Room flow over that table through a SongListCollector in mode 0, its history branch. The flow
 * emits once at start and again after every change to PlayHistory, until the coroutine is
 * cancelled.
 */
package app.karaoke.coroutines

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.history.PlayHistory
import app.history.QueryHistoryCallable
import com.garlaza.karaokepro.database.KaraokeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garlaza.karaokepro.fragments.LaunchBlock
import com.garlaza.karaokepro.fragments.LaunchScope
import kotlin.coroutines.Continuation

class PlayHistoryObserver(
    private val scope: CoroutineScope,
    private val state: LibraryViewModel
) : LaunchBlock() {
    /**
     * Created by LibraryViewModel's launch: the scope is the launched coroutine's.
     */
    constructor(state: LibraryViewModel, completion: Continuation<*>?) : this(LaunchScope(), state)

    override suspend fun launched(scope: CoroutineScope) {
        (this.scope as? LaunchScope)?.scope = scope
        run()
    }

    suspend fun run() {
        val loader = createHistoryLoader(state.repository)
        val collector = buildCollector(scope, state)
        loader.collect(collector)
    }

    private fun createHistoryLoader(repository: KaraokeRepository): Flow<List<PlayHistory>> {
        val dao = repository.playHistoryDao
        val query = RoomSQLiteQuery.acquire("Select * from PlayHistory order by date desc", 0)
        return CoroutinesRoom.createFlow(dao.db, false, arrayOf("PlayHistory"), QueryHistoryCallable(dao, query, 1))
    }

    private fun buildCollector(scope: CoroutineScope, state: LibraryViewModel): FlowCollector<List<PlayHistory>> {
        return SongListCollector(state, scope, 0)
    }
}
