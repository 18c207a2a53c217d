package com.garlaza.karaokepro.fragments

import adapters.MainListAdapter
import app.history.VideoItem

// Clears the previous selection, marks the items whose ids were emitted and resubmits copies to the adapter
suspend fun dataLoadCoroutine(fragment: MainFragment.MainFragmentState) {
    fragment.libraryViewModel().repository.selectedIds().collect { ids ->
        fragment.libraryViewModel().items.filter { it.selected == 1 }.map { it.selected = 0 }
        fragment.libraryViewModel().items.filter { ids.contains(it.videoId) }.map { it.selected = 1 }
        // The cast throws if the recycler view has no MainListAdapter, and the null-safe chain
        // then fails the same way.
        val adapter = fragment.binding?.recyclerView?.adapter as MainListAdapter
        // Copies are submitted so the adapter's list does not share objects mutated here.
        adapter.submitList(fragment.libraryViewModel().items.map { it.copy() })
    }
}
