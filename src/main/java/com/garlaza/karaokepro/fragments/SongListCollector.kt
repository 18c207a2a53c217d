/*
 * Marks favourites on the view model's videos list from each songFlow emission and submits copies
 * of it to the list adapter.
 */
package com.garlaza.karaokepro.fragments

import com.garlaza.karaokepro.fragments.MainFragment.MainFragmentState
import app.playlist.ui.VideoListAdapter

suspend fun MainFragmentState.collectSongList() {
    libraryViewModel().repository.songFlow().collect {
        // Resetting every mark first makes each emission fully define which videos are marked.
        libraryViewModel().videos.filter { item -> item.favorite == 1 }
            .forEach { item -> item.favorite = 0 }
        // The adapter gets copies, so later flag changes on these objects do not alter items it
        // already holds.
        libraryViewModel().videos.filter { item -> item.videoId in it }
            .forEach { item -> item.favorite = 1 }

        (binding?.list?.adapter as VideoListAdapter).submitList(libraryViewModel().videos.map { it.copy() }
        )
    }
}

// The home page's heart marks as VisibilityStateHandler launches them.
suspend fun songListCollector(fragment: MainFragmentState) = fragment.collectSongList()
