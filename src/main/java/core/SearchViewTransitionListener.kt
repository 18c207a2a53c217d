package core

import com.google.android.material.search.SearchView
import com.garlaza.karaokepro.MainActivity

/**
 * Follows the search view: while it is shown or showing, back closes it and the rows are filled
 * for the text in the box (history first); once hidden, back goes to the main screen again.
 */
class SearchViewTransitionListener(private val activity: MainActivity) : SearchView.TransitionListener {
    override fun onStateChanged(
        searchView: SearchView,
        previousState: SearchView.TransitionState,
        newState: SearchView.TransitionState
    ) {
        // Returns if the back callback is not set yet.
        val callback = activity.searchBackCallback ?: return
        when (newState) {
            SearchView.TransitionState.SHOWING, SearchView.TransitionState.SHOWN -> {
                callback.isEnabled = true
                // Refills only when leaving HIDDEN, so SHOWING then SHOWN does not look up twice.
                if (previousState == SearchView.TransitionState.HIDDEN) {
                    activity.searchTextWatcher?.refresh(searchView.text.toString())
                }
            }
            else -> callback.isEnabled = false
        }
    }
}
