/*
 * Records that a song was played: launched forwards to updateSong, which copies the VideoItem's
 * fields into a PlayHistory row and passes it to the repository.
 */
package com.garlaza.karaokepro.fragments

import app.history.PlayHistory
import app.history.VideoItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun updateSong(fragment: MainFragment.MainFragmentState, song: VideoItem) {
    val repository = fragment.libraryViewModel().repository
    
    val history = PlayHistory(
        videoId = song.videoId,
        title = song.title,
        channelTitle = song.channelTitle,
        duration = song.duration,
        viewCount = song.viewCount,
        publishedAt = song.publishedAt
    )
    // Unlike the favorite and delete tasks, this goes through a repository method instead of
    // calling CoroutinesRoom here, so how the row is written is decided there.
    repository.insertHistory(history)
}

// The task ItemClickHandler launches when a video is opened: its play-history row.
class UpdateSongCoroutine(val fragment: MainFragment.MainFragmentState, val song: VideoItem, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun launched(scope: CoroutineScope) = updateSong(fragment, song)
}
