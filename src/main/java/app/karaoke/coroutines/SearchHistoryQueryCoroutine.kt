/*
 * Returns whatever the search data DAO's query gives for the text, throwing IllegalStateException
 * when KaraokeRepository.instance is null.
 */
package app.karaoke.coroutines

import com.garlaza.karaokepro.database.KaraokeRepository

suspend fun searchHistoryQueryCoroutine(query: String): Any? {
    val instance = KaraokeRepository.instance
    return if (instance != null) {
        instance.database.searchDataDao().query(query)
    } else {
        throw IllegalStateException("KaraokeRepository must be initialized")
    }
}
