package app.karaoke.coroutines

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garlaza.karaokepro.PlayActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.garlaza.karaokepro.fragments.LaunchBlock

suspend fun loadRecordsCoroutine(
    playActivity: PlayActivity, recyclerView: RecyclerView, view: View
) {
    // Records load on the caller's dispatcher; only showing the dialog switches to Main.
    val records = playActivity.viewModel.loadRecords(playActivity.viewModel.ytItemView)
    // The dialog can only be shown from the main thread.
    withContext(Dispatchers.Main) {
        recordingDialogShowCoroutine(
            recyclerView, records, playActivity, view
        )
    }
}

/**
 * The takes button's task (PlayActivityClickListener kind 7) as the block its launch takes: loads the
 * takes on the IO dispatcher it is launched on, then shows the takes sheet on the main thread.
 */
class LoadRecordsCoroutine(
    val playActivity: PlayActivity,
    val recyclerView: RecyclerView,
    val view: View
) : LaunchBlock() {
    constructor(playActivity: PlayActivity, recyclerView: RecyclerView, view: View, completion: Continuation<*>?) : this(playActivity, recyclerView, view)

    override suspend fun launched(scope: CoroutineScope) = loadRecordsCoroutine(playActivity, recyclerView, view)
}
