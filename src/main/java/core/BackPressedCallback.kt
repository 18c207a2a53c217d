package core

import androidx.activity.OnBackPressedCallback
import com.google.android.material.search.SearchView
import com.garlaza.karaokepro.MainActivity

/**
 * The main screen's back handlers.
 * Kind 0 (owner: MainActivity) moves the task to the back instead of finishing the activity, so
 * the audio engine that App set up once is not released by onDestroy.
 * Kind 1 (owner: the SearchView) closes the search view; it is enabled only while the view is
 * shown (SearchViewTransitionListener).
 */
class BackPressedCallback private constructor(private val kind: Int, private val owner: Any) :
    OnBackPressedCallback(kind == 0) {

    /**
     * Kind 0 starts enabled, any other kind disabled. The activity goes with kind 0, the search
     * view with other kinds, or the cast in handleOnBackPressed throws.
     */
    constructor(activity: MainActivity, kind: Int) : this(kind, activity as Any)

    constructor(kind: Int, searchView: SearchView) : this(kind, searchView as Any)

    override fun handleOnBackPressed() {
        when (kind) {
            // true moves the whole task back, whichever activity is on top.
            0 -> (owner as MainActivity).moveTaskToBack(true)
            else -> (owner as SearchView).hide()
        }
    }
}
