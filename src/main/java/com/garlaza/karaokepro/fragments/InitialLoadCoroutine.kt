package com.garlaza.karaokepro.fragments

import com.garlaza.karaokepro.fragments.MainFragment.MainFragmentState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import app.playlist.ui.VideoListAdapter

suspend fun MainFragmentState.loadInitial() {
    // Local to this call, so a new collection after restart submits its first emission again.
    var isInitialLoad = true

    libraryViewModel().itemsFlow.collectLatest { filteredItems ->
        if (isInitialLoad) {
            // Only the first emission is shown; later ones are collected and ignored.
            isInitialLoad = false
            (binding?.list?.adapter as VideoListAdapter).submitList(filteredItems)
        }
    }
}

// The favourites page's collector as VisibilityStateHandler launches it: collected anew each time
// the page is shown, so it then shows the favourites the table holds.
suspend fun initialLoadCoroutine(fragment: MainFragmentState) =
    fragment.getViewLifecycleOwner().repeatOnLifecycle(Lifecycle.State.RESUMED) { fragment.loadInitial() }
