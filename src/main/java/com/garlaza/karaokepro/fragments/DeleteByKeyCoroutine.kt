/*
 * Deletes a song's play-history row: launched forwards to deleteByKey, which builds a DaoCallable
 * from the history DAO and the song's video id.
 */
package com.garlaza.karaokepro.fragments

import app.history.DaoCallable
import app.history.VideoItem
import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun deleteByKey(fragment: MainFragment.MainFragmentState, song: VideoItem) {
    val songId = song.videoId
    val repository = fragment.libraryViewModel().repository
    val dao = repository.playHistoryDao
    // With true, Room runs the callable inside a transaction and this call suspends until the
    // callable returns.
    CoroutinesRoom.execute(dao.database, true, DaoCallable(dao, 3, songId))
}

// The task that deletes one play-history row (the history page's long-press dialog).
class DeleteByKeyCoroutine(val fragment: MainFragment.MainFragmentState, val song: VideoItem, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun launched(scope: CoroutineScope) = deleteByKey(fragment, song)
}
