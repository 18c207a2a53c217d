package app.karaoke.coroutines;

import android.content.DialogInterface;

/**
 * A dialog's cancel button, as the delete-takes confirm (kind 2) and the watch screen's delete
 * confirm (kind 3) name it: the dismissing listener of the same kind.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final DialogDismissListener listener;

    public DialogButtonListener(int kind) {
        // Built once; every click is forwarded with the same dialog and button.
        this.listener = new DialogDismissListener(kind);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }
}
