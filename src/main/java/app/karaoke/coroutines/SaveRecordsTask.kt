package app.karaoke.coroutines

import com.garlaza.karaokepro.WatchActivity
import util.ListHelper

internal class SaveRecordsTask(private val activity: WatchActivity) {
    suspend fun run() {
        // The current record is wrapped in a one-element list because deleteRecords takes a list.
        activity.viewModel.repository.deleteRecords(ListHelper.wrapInList(activity.currentRecord))
    }
}
