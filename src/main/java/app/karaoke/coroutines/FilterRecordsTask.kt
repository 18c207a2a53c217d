/*
 * Searches videos for the owner, marks favorites and publishes the list twice: first the search
 * result, then the batch-fetched first 50. The favorites lookup and batch fetch run concurrently
 * in the given scope, started only after owner.videos is set, since the fetch reads it. Once
 * hasMore is true, through an error or background state, success results are withheld.
 */
package app.karaoke.coroutines

import app.history.VideoItem
import com.garlaza.karaokepro.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.garlaza.karaokepro.fragments.LaunchBlock
import com.garlaza.karaokepro.fragments.copy
import com.garlaza.karaokepro.fragments.queryFlow
import kotlin.coroutines.Continuation

internal class FilterRecordsTask(
    private val owner: LibraryViewModel,
    private val query: String
) : LaunchBlock() {
    // Created by the search calls' launch (LibraryViewModel, NetworkMonitor).
    constructor(owner: LibraryViewModel, query: String, completion: Continuation<*>?) : this(owner, query)

    override suspend fun launched(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        // Cleared first so results publish unless a later step sets it.
        owner.hasMore = false

        if (query.isNotBlank()) {
            try {
                owner.videos = owner.repository.searchItems(query)
            } catch (e: Exception) {
                owner.queryFlow.value = ErrorResult(e)
                owner.hasMore = true
                return
            }
        } else {
            owner.videos = App.Companion.preferenceHelper.mergeItems()
            // In the background hasMore turns true, so neither success result below is published.
            owner.hasMore = !App.Companion.isForeground
        }

        // An empty list is still published, even with hasMore set, and no lookups start.
        if (owner.videos.isEmpty()) {
            owner.queryFlow.value = SuccessResult(emptyList<VideoItem>())
            return
        }

        val favoritesBatch = scope.async { LookupHistorySongIds(owner).run() }
        
        val batchFetcher = scope.async { BatchFetcher(owner).run() }
        
        // Contains-favorite check
        owner.videos
            .filter { item -> favoritesBatch.await().contains(item.videoId) }
            .forEach { it.favorite = 1 }
        
        if (!owner.hasMore) {
            owner.queryFlow.value = SuccessResult(owner.videos.map { it.copy() })
        }

        // Batch Processing (n50 sublist)
        owner.videos = batchFetcher.await() as MutableList<VideoItem>

        // Mark favorites again on the fetched items
        owner.videos.filter { favoritesBatch.await().contains(it.videoId) }
            .forEach { it.favorite = 1 }
        
        // A failed batch fetch has set hasMore, so its empty list is not published.
        if (!owner.hasMore) {
            owner.queryFlow.value = SuccessResult(owner.videos.map { it.copy() })
        }
    }
}

// The favourites lookup hands its ids back untyped (LookupHistorySongIds.run); they are a list of
// video ids.
private fun Any?.contains(videoId: String): Boolean = (this as List<*>).contains(videoId)
