/*
 * Turns each list that a Room flow emits into VideoItem rows for one of three lists held on a
 * LibraryViewModel, with mode choosing the list. Every branch maps the raw rows and looks up which
 * of their videoIds are favourites in an async call on the given scope. It then sets favorite to 1
 * on the matching items and publishes the list. Rows are cast to the type expected for the mode,
 * so a mismatched mode fails with a ClassCastException on the first item.
 */
package app.karaoke.coroutines

import app.history.FavoriteItem
import app.history.PlayHistory
import app.history.VideoRecord
import app.history.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import com.garlaza.karaokepro.fragments.copy
import com.garlaza.karaokepro.fragments.favoriteLiveData
import com.garlaza.karaokepro.fragments.favoriteSongs
import com.garlaza.karaokepro.fragments.getFavoritesByIds
import com.garlaza.karaokepro.fragments.historyLiveData
import com.garlaza.karaokepro.fragments.historySongs
import com.garlaza.karaokepro.fragments.recordSongs
import com.garlaza.karaokepro.fragments.songSink

// mode: 0 = play history, 1 = favourites, anything else = records
class SongListCollector(
    private val state: LibraryViewModel,
    private val scope: CoroutineScope,
    private val mode: Int
) : FlowCollector<List<*>> {

    override suspend fun emit(list: List<*>) {
        collectSongs(list)
    }

    suspend fun collectSongs(songs: List<*>) {
        when (mode) {
            0 -> {
                // While searchPending is set, this emission is ignored and historySongs keeps
                // whatever it holds. The flag is then cleared, so only one emission is skipped,
                // and the old list is still republished.
                if (!state.searchPending) {
                    state.historySongs = songs.map { item ->
                        item as PlayHistory
                        VideoItem(item.videoId, item.title, item.channelTitle, item.duration, item.viewCount, item.publishedAt, item.date)
                    }

                    // The lookup starts on scope while the filter below waits on it; after the
                    // first item, await returns the same result for each remaining item.
                    val favIds = scope.async {
                        val ids = mutableListOf<String>()
                        state.historySongs.forEach { ids.add(it.videoId) }
                        state.repository.getFavoritesByIds(ids)
                    }
                    // Example: for rows with ids a, b and c, a lookup that returns only b sets
                    // favorite to 1 on b alone and leaves a and c as mapped.
                    state.historySongs.filter { favIds.await().contains(it.videoId) }.forEach { it.favorite = 1 }
                }
                state.searchPending = false
                state.historyLiveData.value = state.historySongs
            }
            1 -> {
                state.favoriteSongs = songs.map { item ->
                    item as FavoriteItem
                    VideoItem(item.videoId, item.title, item.channelTitle, item.duration, item.viewCount, item.publishedAt, item.date)
                }

                val favIds = scope.async {
                    val ids = mutableListOf<String>()
                    state.favoriteSongs.forEach { ids.add(it.videoId) }
                    state.repository.getFavoritesByIds(ids)
                }
                state.favoriteSongs.filter { favIds.await().contains(it.videoId) }.forEach { it.favorite = 1 }
                state.favoriteLiveData.value = state.favoriteSongs
            }
            else -> {
                state.recordSongs = songs.map { item ->
                    item as VideoRecord
                    // Records carry the video's length and the take's date, length and file; each item also
                    // captures state.isLoading as it was when this list was built.
                    VideoItem(item.videoId, item.title, item.channelTitle, item.videoDuration, item.viewCount, item.publishedAt, item.recordDate, item.recordDuration, item.fileName, selectMode = state.isLoading)
                }

                val favIds = scope.async {
                    val ids = mutableListOf<String>()
                    state.recordSongs.forEach { ids.add(it.videoId) }
                    state.repository.getFavoritesByIds(ids)
                }
                state.recordSongs.filter { favIds.await().contains(it.videoId) }.forEach { it.favorite = 1 }

                // The sink receives a new list of items made with copy, not state.recordSongs
                // itself.
                val snapshot = state.recordSongs.map { it.copy() }
                state.songSink.value = snapshot
            }
        }
    }
}
