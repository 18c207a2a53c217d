/*
 * Keeps a LibraryViewModel's favourites list in step with the Fav table, newest date first.
 * launched stores the running coroutine's scope in the LaunchScope, then run builds a Room flow
 * over Fav and collects it through a SongListCollector in mode 1, its favourites branch. Room runs
 * the query once at start and again whenever Fav changes.
 */
package app.karaoke.coroutines

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.history.FavoriteItem
import app.history.FavoriteQuery
import com.garlaza.karaokepro.database.KaraokeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garlaza.karaokepro.fragments.LaunchBlock
import com.garlaza.karaokepro.fragments.LaunchScope
import kotlin.coroutines.Continuation
import com.garlaza.karaokepro.fragments.db

class FavoritesObserver(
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
        val loader = createFavoritesLoader(state.repository)
        val collector = buildCollector(scope, state)
        // Suspends until the coroutine is cancelled, handling each emission before the next is
        // collected.
        loader.collect(collector)
    }

    private fun createFavoritesLoader(repository: KaraokeRepository): Flow<List<FavoriteItem>> {
        val dao = repository.favDao
        val query = RoomSQLiteQuery.acquire("Select * from Fav order by date desc", 0)
        return CoroutinesRoom.createFlow(dao.db, false, arrayOf("Fav"), FavoriteQuery(dao, query, 1)) as Flow<List<FavoriteItem>>
    }

    private fun buildCollector(scope: CoroutineScope, state: LibraryViewModel): FlowCollector<List<FavoriteItem>> {
        return SongListCollector(state, scope, 1)
    }
}
