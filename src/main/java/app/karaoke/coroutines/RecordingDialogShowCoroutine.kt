/*
 * Fills the takes list with the loaded records and shows them in a dialog built around the given
 * view, keeping that dialog on the activity as recordingDialog. It touches views and shows a
 * dialog, so it must run on the main thread, as loadRecordsCoroutine ensures.
 */
package app.karaoke.coroutines

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.history.VideoItem
import app.history.VideoRecord

import com.garlaza.karaokepro.PlayActivity
import com.garlaza.karaokepro.R
import app.karaoke.coroutines.ItemAdapter2

fun recordingDialogShowCoroutine(
    recordsRecyclerView: RecyclerView,
    records: List<VideoRecord>,
    playActivity: PlayActivity,
    view: View
) {
    // Each call sets a fresh adapter, so the list shows only the records passed this time.
    recordsRecyclerView.adapter = ItemAdapter2(RecordingActionHandler(playActivity))
    (recordsRecyclerView.adapter as ItemAdapter2).submitList(records)
    val builder: com.google.android.material.dialog.MaterialAlertDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder(playActivity)
    builder.setView(view)
    builder.setTitle(playActivity.getText(R.string.history))
    val uploadText = playActivity.getText(R.string.upload)
    val uploadListener = DialogClickListener(playActivity, 0)
    builder.setNeutralButton(uploadText, uploadListener)
    builder.setNegativeButton(playActivity.getText(R.string.close), DialogDismissListener(1))
    playActivity.recordingDialog = builder.create()
    // The listener is attached before show so it fires for this showing and styles the neutral
    // upload button.
    playActivity.recordingDialog.setOnShowListener(RecordingDialogShowListener(playActivity))
    playActivity.recordingDialog.show()
}
