package app.karaoke.coroutines;

import android.content.DialogInterface;

/**
 * Negative ("Cancel") button of several confirm dialogs: it only closes the dialog; kind tells
 * which dialog it serves.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
