/*
 * Loads the play history as VideoItems, stores them on the owner, marks those the favorites lookup
 * returns and publishes the list to playHistoryFlow.
 */
package app.karaoke.coroutines

import app.history.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.garlaza.karaokepro.fragments.playHistory
import com.garlaza.karaokepro.fragments.playHistoryFlow
import com.garlaza.karaokepro.fragments.queryHistory

internal class LoadPlayHistory(private val owner: LibraryViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // Every entry starts unmarked (favorite 0) with no record duration or file name; marking
        // happens after the lookup.
        val history = owner.repository.playHistoryDao.queryHistory() // Fetch history ordered by date, newest first
            .map {
                // VideoItem mapping from PlayHistory elements
                VideoItem(
                    videoId = it.videoId,
                    title = it.title,
                    channelTitle = it.channelTitle,
                    duration = it.duration,
                    viewCount = it.viewCount,
                    publishedAt = it.publishedAt,
                    dateLocal = it.date,
                    favorite = 0,
                    recordDuration = null,
                    fileName = null
                )
            }
        
        // Must be set before the lookup starts, because CollectNamesTask reads its ids from
        // owner.playHistory.
        owner.playHistory = history
        
        // Look up the ids concurrently
        val namesBatch = scope.async { CollectNamesTask(owner).run() }
        
        // Mark entries whose id is in the looked-up list
        history
            .filter { namesBatch.await().contains(it.videoId) }
            .forEach { it.favorite = 1 }
            
        // history and owner.playHistory are the same list, so the marks made above are what gets
        // published.
        owner.playHistoryFlow.value = owner.playHistory
    }
}
