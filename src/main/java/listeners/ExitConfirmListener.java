package listeners;

import android.content.DialogInterface;

import com.garlaza.karaokepro.WatchActivity;

/**
 * Positive button of the watch screen's delete-recording dialog (kind 2): the take is deleted
 * (file and row) and the screen closes, through WatchActivity.exitWatch.
 */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ExitConfirmListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // target must be a WatchActivity, or this throws ClassCastException. Neither kind nor
        // which is read here.
        WatchActivity.exitWatch((WatchActivity) target);
    }
}
