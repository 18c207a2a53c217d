package app.karaoke.coroutines

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.history.FavoriteItem
import app.history.FavoriteQuery
import com.garlaza.karaokepro.database.KaraokeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoritesObserver(
    private val scope: CoroutineScope,
    private val state: LibraryViewModel
) {
    /**
     * Suspends for as long as the caller's scope lives, re-running the query whenever the Fav
     * table changes.
     */
    suspend fun run() {
        val loader = createFavoritesLoader(state.repository)
        val collector = buildCollector(scope, state)
        loader.collect(collector)
    }

    private fun createFavoritesLoader(repository: KaraokeRepository): Flow<List<FavoriteItem>> {
        val dao = repository.favDao
        // Rows come newest first; the favourite flag is set afterwards by a separate id lookup.
        val query = RoomSQLiteQuery.acquire("Select * from Fav order by date desc", 0)
        // Passing "Fav" here is what makes adding or removing a favourite trigger a fresh
        // emission.
        return CoroutinesRoom.createFlow(dao.db, false, arrayOf("Fav"), FavoriteQuery(dao, query, 1))
    }

    private fun buildCollector(scope: CoroutineScope, state: LibraryViewModel): FlowCollector<List<FavoriteItem>> {
        return SongListCollector(state, scope, 1)
    }
}
