/*
 * Fetches items for at most the owner's first 50 videos; any exception instead posts an
 * ErrorResult, sets hasMore and yields an empty list.
 */
package app.karaoke.coroutines

import app.history.VideoItem

internal class BatchFetcher(private val owner: LibraryViewModel) {
    suspend fun run(): List<VideoItem> {
        return try {
            owner.repository.fetchItemsByIds(owner.videos.take(50))
        } catch (e: Exception) {
            owner.queryFlow.value = ErrorResult(e)
            owner.hasMore = true
            ArrayList<VideoItem>()
        }
    }
}
