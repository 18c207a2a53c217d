/*
 * Gathers the videoId of each of state.videos, in order and with duplicates kept, passes them to
 * the repository's getFavoritesByIds and returns its result as is.
 */
package app.karaoke.coroutines

import app.history.VideoItem

class LookupHistorySongIds(
    private val state: LibraryViewModel
) {
    suspend fun run(): Any? {
        val ids = extractVideoIds(state.videos)
        val repository = state.repository
        return repository.getFavoritesByIds(ids)
    }

    private fun extractVideoIds(videos: List<VideoItem>): List<String> {
        val ids = mutableListOf<String>()
        for (video in videos) {
            ids.add(video.videoId)
        }
        return ids
    }
}
