package play

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

/** The activity's OnBackPressedDispatcher under the names the sing screen calls. */
class BackDispatcher(private val dispatcher: OnBackPressedDispatcher, private val owner: LifecycleOwner) {
    /**
     * Both names do the same thing: run the latest enabled callback, or the default back handling.
     */
    fun onBackPressed() = dispatcher.onBackPressed()

    fun handleBack() = dispatcher.onBackPressed()

    /**
     * The callback is removed when owner is destroyed.
     */
    fun addCallback(callback: OnBackPressedCallback) = dispatcher.addCallback(owner, callback)
}
