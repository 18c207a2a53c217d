package app.karaoke.coroutines

import android.content.DialogInterface

import com.garlaza.karaokepro.PlayActivity
import com.garlaza.karaokepro.R

class RecordingDialogShowListener(
    val activity: PlayActivity
) : DialogInterface.OnShowListener {

    /**
     * Runs after the dialog is shown, when its button exists; the cast requires an AlertDialog.
     */
    override fun onShow(dialog: DialogInterface) {
        val button = (dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL)
        button.setBackgroundColor(activity.getResources().getColor(R.color.green, null))
        button.setTextColor(activity.getResources().getColor(R.color.background_dark, null))
    }
}
