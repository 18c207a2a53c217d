/*
 * Deletes the activity's current record through the view model's repository, passing it as a
 * one-element list.
 */
package app.karaoke.coroutines

import com.garlaza.karaokepro.WatchActivity
import com.garlaza.karaokepro.fragments.LaunchBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SaveRecordsTask(private val activity: WatchActivity) : LaunchBlock() {
    // Created by WatchActivity's launch (a Function2 block).
    constructor(activity: WatchActivity, completion: Continuation<*>?) : this(activity)

    /**
     * The scope is not used; run does the work directly.
     */
    override suspend fun launched(scope: CoroutineScope) = run()

    suspend fun run() {
        activity.viewModel.repository.deleteRecords(listOf(activity.currentRecord))
    }
}
