/*
 * Shows the view model's listFlow in the list: each emission replaces the adapter's contents and
 * passes a ScrollToTopRunnable built with this state and 4.
 */
package com.garlaza.karaokepro.fragments

import com.garlaza.karaokepro.fragments.MainFragment.MainFragmentState
import kotlinx.coroutines.flow.collectLatest
import app.playlist.ui.VideoListAdapter
import app.playlist.ui.ScrollToTopRunnable

suspend fun MainFragmentState.collectAdapterRefresh() {
    // collectLatest drops work for an older emission once a newer one arrives, so the list ends on
    // the latest value.
    libraryViewModel().listFlow.collectLatest {
        (binding?.list?.adapter as VideoListAdapter).submitList(it, ScrollToTopRunnable(this, 4))
    }
}

// The history page's collector as VisibilityStateHandler launches it.
suspend fun adapterRefreshCollector(fragment: MainFragmentState) = fragment.collectAdapterRefresh()
