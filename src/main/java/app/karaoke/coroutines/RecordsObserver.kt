/*
 * Keeps a LibraryViewModel's recordings list in step with the Record table, ordered by recordDate,
 * newest first. Once launched has put the running coroutine's scope into the LaunchScope, run
 * collects a Room flow over Record through a SongListCollector in mode 2, which falls into its
 * records branch. Each change to the table makes Room run the query again and emit a fresh list.
 */
package app.karaoke.coroutines

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.history.RecordQueryCallable
import app.history.VideoRecord
import com.garlaza.karaokepro.database.KaraokeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garlaza.karaokepro.fragments.LaunchBlock
import com.garlaza.karaokepro.fragments.LaunchScope
import kotlin.coroutines.Continuation
import com.garlaza.karaokepro.fragments.db

class RecordsObserver(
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
        val loader = createRecordsLoader(state.repository)
        val collector = buildCollector(scope, state)
        // Does not return while the coroutine stays active, and each list is handled before the
        // next one is collected.
        loader.collect(collector)
    }

    private fun createRecordsLoader(repository: KaraokeRepository): Flow<List<VideoRecord>> {
        val dao = repository.recordDao
        val query = RoomSQLiteQuery.acquire("Select * from Record order by recordDate desc", 0)
        return CoroutinesRoom.createFlow(dao.db, false, arrayOf("Record"), RecordQueryCallable(dao, query, 0)) as Flow<List<VideoRecord>>
    }

    private fun buildCollector(scope: CoroutineScope, state: LibraryViewModel): FlowCollector<List<VideoRecord>> {
        return SongListCollector(state, scope, 2)
    }
}
