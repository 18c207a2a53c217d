/*
 * Removes a song from the favorites table by video id: launched forwards to deleteSong, which runs
 * a DaoCallable on the favorite DAO inside a Room transaction.
 */
package com.garlaza.karaokepro.fragments

import app.history.DaoCallable
import app.history.VideoItem
import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun deleteSong(fragment: MainFragment.MainFragmentState, song: VideoItem) {
    val songId = song.videoId
    val dao = fragment.libraryViewModel().repository.favoriteDao
    // The insert in InsertSongCoroutine uses the same DaoCallable type on the same DAO; only the
    // integer and the argument differ.
    CoroutinesRoom.execute(dao.database, true, DaoCallable(dao, 1, songId))
}

// The task ItemClickHandler launches when a row's heart is cleared.
class DeleteSongCoroutine(val fragment: MainFragment.MainFragmentState, val song: VideoItem, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun launched(scope: CoroutineScope) = deleteSong(fragment, song)
}
