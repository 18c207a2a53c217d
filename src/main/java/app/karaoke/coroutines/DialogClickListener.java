/*
 * Dialog button handler for PlayActivity whose action picks the behaviour. Action 0 opens a delete
 * confirmation whose OK button is another instance with action 1. Action 1 launches
 * RecordingSaveCoroutine on the IO dispatcher in the activity's lifecycle scope. Action 2 opens
 * the system app-details screen for this package, and any other value dismisses the dialog and
 * finishes the activity.
 */
package app.karaoke.coroutines;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.garlaza.karaokepro.PlayActivity;
import com.garlaza.karaokepro.R;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Action code; every value above 2 takes the closing path.
     */
    public final int action;
    public final PlayActivity activity;

    public DialogClickListener(PlayActivity playActivity, int i) {
        this.action = i;
        this.activity = playActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PlayActivity playActivity = this.activity;
        switch (this.action) {
            case 0:
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(playActivity);
                builder.setTitle(R.string.delete_video_takes_title);
                // The chain continues to action 1 only when OK is pressed.
                builder.setPositiveButton(R.string.btn_ok, new DialogClickListener(playActivity, 1));
                CharSequence textR = playActivity.getText(R.string.btn_cancel);
                DialogButtonListener listener = new DialogButtonListener(2);
                // Sets the negative button from that text and listener.
                builder.setNegativeButton(textR, listener);
                builder.show();
                return;
            case 1:
                // Running in the lifecycle scope means the job is cancelled if the activity is
                // destroyed mid-save.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(playActivity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RecordingSaveCoroutine(playActivity, null));
                return;
            case 2:
                int i2 = PlayActivity.DEFAULT_ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playActivity, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI points the settings screen at this app; the intent gets a flag,
                // is started, and then the dialog is dismissed.
                intent.setData(Uri.fromParts("package", playActivity.getPackageName(), null));
                intent.addFlags(268435456);
                playActivity.startActivity(intent);
                dialogInterface.dismiss();
                return;
            default:
                int i3 = PlayActivity.DEFAULT_ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playActivity, "this$0");
                // The dialog is dismissed before finish, so it is not left attached to a finishing
                // activity.
                dialogInterface.dismiss();
                playActivity.finish();
                return;
        }
    }
}
