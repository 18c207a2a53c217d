package app.karaoke.coroutines

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garlaza.karaokepro.PlayActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
