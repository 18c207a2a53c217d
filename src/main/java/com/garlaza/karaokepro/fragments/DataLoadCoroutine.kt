package com.garlaza.karaokepro.fragments

import app.history.VideoItem
import app.playlist.ui.VideoListAdapter

// Clears the previous selection, marks the items whose ids were emitted and resubmits copies to the adapter
suspend fun dataLoadCoroutine(fragment: MainFragment.MainFragmentState) {
    fragment.libraryViewModel().repository.selectedIds().collect { ids ->
        fragment.libraryViewModel().items.filter { it.selected == 1 }.map { it.selected = 0 }
        fragment.libraryViewModel().items.filter { ids.contains(it.videoId) }.map { it.selected = 1 }
        // The cast throws if the recycler view has no VideoListAdapter, and the null-safe chain
        // then fails the same way.
        val adapter = fragment.binding?.recyclerView?.adapter as VideoListAdapter
        // Copies are submitted so the adapter's list does not share objects mutated here.
        adapter.submitList(fragment.libraryViewModel().items.map { it.copy() })
    }
}
