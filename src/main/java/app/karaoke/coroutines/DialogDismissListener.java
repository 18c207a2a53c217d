/*
 * Closes a dialog from its button callback: kinds 0 to 4 each dismiss the dialog whatever button
 * was pressed, so which is ignored.
 */
package app.karaoke.coroutines;

import android.content.DialogInterface;

import com.garlaza.karaokepro.PlayActivity;
import com.garlaza.karaokepro.WatchActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; picks the switch branch in onClick.
     */
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                int i = PlayActivity.DEFAULT_ZERO;
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                int i2 = WatchActivity.initialPosition;
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            // Any kind outside 0 to 4 returns without dismissing, leaving the dialog open after
            // the click.
            default:
                return;
        }
    }
}
