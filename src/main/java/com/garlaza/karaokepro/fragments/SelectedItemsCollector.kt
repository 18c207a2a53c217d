/*
 * Saves the view model's checked items through repository.updateSelected when the delete
 * confirmation runs.
 */
package com.garlaza.karaokepro.fragments

import com.garlaza.karaokepro.fragments.MainFragment.MainFragmentState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MainFragmentState.collectSelectedItems() {
    libraryViewModel().apply {
        // This is a snapshot taken at launch, so later checks are not saved; it may be an empty
        // list.
        val selected = items.filter { it.checked }
        repository.updateSelected(selected)
    }
}

// The task the "delete checked recordings" confirmation launches.
class SelectedItemsCollector(val fragment: MainFragmentState, completion: Continuation<*>?) : LaunchBlock() {
    /**
     * Runs the save once and returns when updateSelected returns.
     */
    override suspend fun launched(scope: CoroutineScope) = fragment.collectSelectedItems()
}
