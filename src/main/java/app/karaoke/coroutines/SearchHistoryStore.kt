package app.karaoke.coroutines

import androidx.room.CoroutinesRoom
import androidx.sqlite.db.SimpleSQLiteQuery
import app.history.DaoCallable
import app.history.SearchHistory
import com.garlaza.karaokepro.database.KaraokeDatabase
import com.garlaza.karaokepro.database.KaraokeRepository
import history.SearchDataDao
import kotlinx.coroutines.CoroutineScope

/** The DAO of the search history (searchHistoryQueryCoroutine reads it under this name). */
fun KaraokeDatabase.searchDataDao(): SearchDataDao = getSearchDataDao()

/**
 * The stored searches that contain text, newest first (at most 10); a blank text gives the
 * newest ones. The text is bound as a parameter.
 */
fun SearchDataDao.query(text: String): List<String> {
    // ? is a bind parameter, so quotes in the text are harmless, but % and _ still act as LIKE
    // wildcards. An empty text gives '%%', which matches every row.
    val sql = "SELECT search FROM SearchHistory WHERE search LIKE '%' || ? || '%' ORDER BY date DESC LIMIT 10"
    // use closes the cursor even when reading it throws.
    database.query(SimpleSQLiteQuery(sql, arrayOf<Any?>(text))).use { cursor ->
        val rows = ArrayList<String>(cursor.count)
        // Column 0 is search, the only column selected.
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0))
        }
        return rows
    }
}

/** The favourite lookup for a list of ids that is not an ArrayList. */
suspend fun KaraokeRepository.getFavoritesByIds(ids: List<String>): List<String> = getFavoritesByIds(ArrayList(ids))

/**
 * Stores a search in the search history (a repeated search replaces its row, so it moves to the
 * top); MainActivity.applySearchQuery launches it on the activity's scope.
 */
fun RecordBatchDeleter(searchText: String): suspend CoroutineScope.() -> Unit = {
    val dao = KaraokeRepository.getInstance().database.getSearchHistoryDao()
    CoroutinesRoom.execute(dao.database, true, DaoCallable(dao, 5, arrayOf(SearchHistory(searchText))))
}
