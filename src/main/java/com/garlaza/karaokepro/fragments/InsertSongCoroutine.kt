/*
 * Saves a song as a favorite: launched forwards to insertSong, which copies the VideoItem into a
 * FavoriteItem and has Room write it through a DaoCallable on the favorite DAO.
 */
package com.garlaza.karaokepro.fragments

import app.history.DaoCallable
import app.history.FavoriteItem
import app.history.VideoItem
import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun insertSong(fragment: MainFragment.MainFragmentState, song: VideoItem) {
    val repository = fragment.libraryViewModel().repository
    
    // Only these six fields carry over, so other VideoItem state, such as its selected flag, never
    // reaches the stored row.
    val entity = FavoriteItem(
        videoId = song.videoId,
        title = song.title,
        channelTitle = song.channelTitle,
        duration = song.duration,
        viewCount = song.viewCount,
        publishedAt = song.publishedAt
    )
    val dao = repository.favoriteDao
    // True runs the write inside a Room transaction, and the call suspends until the callable has
    // returned.
    CoroutinesRoom.execute(dao.database, true, DaoCallable(dao, 0, entity))
}

// The task ItemClickHandler launches when a row's heart is set.
class InsertSongCoroutine(val fragment: MainFragment.MainFragmentState, val song: VideoItem, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun launched(scope: CoroutineScope) = insertSong(fragment, song)
}
