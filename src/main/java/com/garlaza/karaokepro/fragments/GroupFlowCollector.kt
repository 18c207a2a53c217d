package com.garlaza.karaokepro.fragments

import com.garlaza.karaokepro.R
import com.garlaza.karaokepro.fragments.MainFragment.MainFragmentState
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import java.io.IOException
import app.karaoke.coroutines.ErrorResult
import app.karaoke.coroutines.SuccessResult
import app.playlist.ui.VideoListAdapter
import app.playlist.ui.ScrollToTopRunnable

suspend fun MainFragmentState.collectUiEvents() {
    libraryViewModel().queryState.collectLatest {
        when (it) {
            is SuccessResult -> {
                // Results flagged init are skipped, so the list is replaced only by real query
                // output.
                if (!it.init) {
                    // The cast throws if the binding or its adapter is gone or of another type,
                    // since a null does not cast to VideoListAdapter.
                    val adapter = binding?.list?.adapter as VideoListAdapter
                    adapter.submitList(it.ytItems, ScrollToTopRunnable(this, 0))
                }
            }

            is ErrorResult -> {
                // On error the list is emptied first so stale results never show beside the error
                // message.
                val adapter = binding?.list?.adapter as VideoListAdapter
                adapter.submitList(emptyList(), ScrollToTopRunnable(this, 1))
                var message = getString(R.string.something_wrong)
                // Only an IOException gets the network message; any other failure falls back
                // to the generic one.
                if (it.exception is IOException) {
                    message = getString(R.string.network_error)
                }
                (parentFragment as MainFragment).contentBinding!!.container.let { cont ->
                    Snackbar.make(cont, message, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }
}

// The home page's collector as VisibilityStateHandler launches it.
suspend fun groupFlowCollector(fragment: MainFragmentState) = fragment.collectUiEvents()
