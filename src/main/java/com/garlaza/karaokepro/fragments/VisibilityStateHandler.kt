/*
 * Starts the page's collectors for the mode held in fragment.state: launched passes its scope to
 * visibilityStateHandler, which checks the values 0 to 3 in turn and, on a match, sets up the
 * views and launches that mode's coroutines. Any other value starts nothing.
 */
package com.garlaza.karaokepro.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

suspend fun visibilityStateHandler(scope: CoroutineScope, fragment: MainFragment.MainFragmentState) {
    val state = fragment.state
    if (state == 0) {
        fragment.binding?.swipeRefresh?.setEnabled(true)
        // States 0 and 1 launch on the scope launched received, so their collectors run as long as
        // that scope does.
        scope.launch { groupFlowCollector(fragment) }
        scope.launch { songListCollector(fragment) }
    }
    if (fragment.state == 1) {
        fragment.binding?.swipeRefresh?.setEnabled(true)
        scope.launch { adapterRefreshCollector(fragment) }
        scope.launch { itemSelectionCoroutine(fragment) }
    }
    if (fragment.state == 2) {
        fragment.binding?.swipeRefresh?.isEnabled = false
        // States 2 and 3 put their load coroutine on the view lifecycle's scope, which cancels it
        // once the view is destroyed.
        fragment.getViewLifecycleOwner().lifecycleScope.launch { initialLoadCoroutine(fragment) }
    }
    if (fragment.state == 3) {
        fragment.binding?.loadingLayout?.visibility = View.VISIBLE
        fragment.binding?.emptyText?.visibility = View.GONE
        fragment.binding?.errorText?.visibility = View.VISIBLE
        fragment.binding?.swipeRefresh?.isEnabled = false
        fragment.onBackPressedCallback = SearchBackCallback(fragment)
        // With the view lifecycle owner as its owner, the callback is dropped from the dispatcher
        // when that view is destroyed.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.getViewLifecycleOwner(), fragment.onBackPressedCallback)
        
        if (fragment.libraryViewModel().isLoading) {
            fragment.showLoading(true)
        }
        scope.launch { countCollectCoroutine(fragment) }
        
        fragment.getViewLifecycleOwner().lifecycleScope.launch { dataLoadCoroutine(fragment) }
    }
}

// The page's collectors as MainFragmentState.onViewCreated launches them on its lifecycle scope.
class VisibilityStateHandler(val fragment: MainFragment.MainFragmentState, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun launched(scope: CoroutineScope) = visibilityStateHandler(scope, fragment)
}
