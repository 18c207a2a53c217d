/*
 * Marks favourites from the repository's songFlow: each emitted set of ids becomes favorite flags
 * on the view model's videoItems, and copies of them are submitted to the list.
 */
package com.garlaza.karaokepro.fragments

import com.garlaza.karaokepro.fragments.MainFragment.MainFragmentState
import app.playlist.ui.VideoListAdapter

suspend fun MainFragmentState.collectItemSelection() {
    // collect, not collectLatest, so each emission is handled to the end in order.
    libraryViewModel().repository.songFlow().collect {
        // All marks are cleared first, so an id missing from the new emission loses its mark.
        libraryViewModel().videoItems.filter { item -> item.favorite == 1 }
            .forEach { item -> item.favorite = 0 }
        libraryViewModel().videoItems.filter { item -> item.videoId in it }
            .forEach { item -> item.favorite = 1 }

        (binding?.list?.adapter as VideoListAdapter).submitList(libraryViewModel().videoItems.map { it.copy() }
        )
    }
}

// The history page's heart marks as VisibilityStateHandler launches them.
suspend fun itemSelectionCoroutine(fragment: MainFragmentState) = fragment.collectItemSelection()
