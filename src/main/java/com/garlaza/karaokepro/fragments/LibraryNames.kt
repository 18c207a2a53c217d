@file:Suppress("UNCHECKED_CAST")

package com.garlaza.karaokepro.fragments

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.history.FavoriteDao
import app.history.PlayHistory
import app.history.PlayHistoryDao
import app.history.QueryHistoryCallable
import app.history.RecordDao
import app.history.VideoItem
import app.karaoke.coroutines.LibraryViewModel
import app.playlist.ui.VideoListAdapter
import com.garlaza.karaokepro.database.KaraokeRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

// The names by which the list pages, their collectors and the library observers read the shared
// LibraryViewModel, the repository, the DAOs and the items, joined to the members that hold them.

// The pages' flows: history (page 1), favourites (page 2), recordings (page 3), search results
// (page 0, SuccessResult / ErrorResult).
val LibraryViewModel.listFlow: Flow<List<VideoItem>> get() = historyFlow as Flow<List<VideoItem>>
/**
 * The casts are unchecked: a wrong element type fails where an item is read, not here.
 */
val LibraryViewModel.itemsFlow: Flow<List<VideoItem>> get() = favoritesFlow as Flow<List<VideoItem>>
val LibraryViewModel.countFlow: Flow<List<VideoItem>> get() = videoFlow as Flow<List<VideoItem>>
val LibraryViewModel.queryState: Flow<Any?> get() = resultFlow as Flow<Any?>

// The lists behind them: recordings (items, recordSongs), history (videoItems, historySongs,
// playHistory), favourites (favoriteSongs); each published through its sink.
val LibraryViewModel.items: List<VideoItem> get() = videoSource as List<VideoItem>
/**
 * videoItems, historySongs and playHistory all read historySource, so setting one changes what the
 * others return.
 */
val LibraryViewModel.videoItems: List<VideoItem> get() = historySource as List<VideoItem>
var LibraryViewModel.historySongs: List<VideoItem>
    get() = historySource as List<VideoItem>
    set(value) { historySource = value }
var LibraryViewModel.playHistory: List<VideoItem>
    get() = historySource as List<VideoItem>
    set(value) { historySource = value }
var LibraryViewModel.favoriteSongs: List<VideoItem>
    get() = favoritesSource as List<VideoItem>
    set(value) { favoritesSource = value }
var LibraryViewModel.recordSongs: List<VideoItem>
    get() = videoSource as List<VideoItem>
    set(value) { videoSource = value }
/**
 * historyLiveData and playHistoryFlow are one and the same sink.
 */
val LibraryViewModel.historyLiveData: MutableStateFlow<Any?> get() = historySink
val LibraryViewModel.playHistoryFlow: MutableStateFlow<Any?> get() = historySink
val LibraryViewModel.favoriteLiveData: MutableStateFlow<Any?> get() = favoritesSink
val LibraryViewModel.songSink: MutableStateFlow<Any?> get() = videoSink
val LibraryViewModel.queryFlow: MutableStateFlow<Any?> get() = resultSink

val KaraokeRepository.favoriteDao: FavoriteDao get() = favDao
/**
 * songFlow and selectedIds return the same flow of favourite ids.
 */
fun KaraokeRepository.songFlow(): Flow<List<String>> = observeFavIds()
fun KaraokeRepository.selectedIds(): Flow<List<String>> = observeFavIds()
suspend fun KaraokeRepository.insertHistory(history: PlayHistory) = savePlayHistory(history)
// Deletes the given recordings (files and rows).
suspend fun KaraokeRepository.updateSelected(records: List<VideoItem>) = deleteRecords(records)
/**
 * Members win over extensions, so this calls the repository's own method and not itself. ids is
 * copied into a new ArrayList first.
 */
suspend fun KaraokeRepository.getFavoritesByIds(ids: List<String>): List<String> = getFavoritesByIds(ArrayList(ids))

val FavoriteDao.db get() = database
val RecordDao.db get() = database

// The whole play history, newest first, read once.
suspend fun PlayHistoryDao.queryHistory(): List<PlayHistory> =
    CoroutinesRoom.execute(database, false, CancellationSignal(), QueryHistoryCallable(this, RoomSQLiteQuery.acquire("Select * from PlayHistory order by date desc", 0), 0))

// A row's heart flag, under the name the recordings page uses.
var VideoItem.selected: Int
    get() = favorite
    set(value) { favorite = value }

fun VideoItem.copy(): VideoItem = VideoItem.copy(this)

// The adapter's list, replaced (submitList); a search result carries its list untyped.
fun VideoListAdapter.submitList(list: Any?, commitCallback: Runnable?) = submitList(list as List<VideoItem>, commitCallback)

/**
 * A suspending task as the block that Java's launch calls take (a Function2 of the scope and the
 * continuation): the launched coroutine runs [launched].
 */
abstract class LaunchBlock : (CoroutineScope, Continuation<Unit>) -> Any? {
    abstract suspend fun launched(scope: CoroutineScope)

    // Runs launched with the given continuation. As a launch block must, it returns either the
    // result or COROUTINE_SUSPENDED.
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { launched(scope) } as (Continuation<Unit>) -> Any?).invoke(completion)
}

/**
 * The scope of a task created before it is launched: it becomes the launched coroutine's scope.
 */
class LaunchScope : CoroutineScope {
    /**
     * Must be set before the coroutine context is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope

    override val coroutineContext get() = scope.coroutineContext
}
