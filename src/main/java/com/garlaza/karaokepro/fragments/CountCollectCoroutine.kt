/*
 * Collects countFlow, puts each emitted list in the adapter and shows two labels: the song total
 * and how many items are checked.
 */
package com.garlaza.karaokepro.fragments

import android.annotation.SuppressLint
import com.garlaza.karaokepro.R
import com.garlaza.karaokepro.fragments.MainFragment.MainFragmentState
import kotlinx.coroutines.flow.collectLatest
import app.playlist.ui.VideoListAdapter

@SuppressLint("SetTextI18n")
suspend fun MainFragmentState.collectCounts() {
    // For example, five emitted items with two checked give "song_count text: 5" and the
    // selected_count text filled with "2".
    libraryViewModel().countFlow.collectLatest { items ->
        (binding?.list?.adapter as VideoListAdapter).submitList(items)
        (binding?.countText)?.text =
            "${getString(R.string.song_count)}: ${items.size}"
        // Starts at 0, so an empty emission shows 0 selected.
        var sel = 0
        val selected = items.filter { item -> item.checked }
        selected.let {
            sel = it.size
        }
        // The count goes in as a String argument to the selected_count format string.
        binding?.selectedText?.text = "${
            requireContext().getString(
                R.string.selected_count,
                sel.toString()
            )
        }"
    }
}

// The recordings page's collector as VisibilityStateHandler launches it.
suspend fun countCollectCoroutine(fragment: MainFragmentState) = fragment.collectCounts()
