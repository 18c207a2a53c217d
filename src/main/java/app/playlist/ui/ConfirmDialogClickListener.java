package app.playlist.ui;

import B4.E_2;
import B4.v_2;

import android.content.DialogInterface;

import androidx.lifecycle.V_2;

import com.garlaza.karaokepro.WatchActivity;
import com.garlaza.karaokepro.fragments.LoadAllCoroutine;
import com.garlaza.karaokepro.fragments.MainFragment;
import com.garlaza.karaokepro.fragments.SelectedItemsCollector;

/**
 * Dialog button listeners: kinds 0 and 1 launch a coroutine for the
 * MainFragment, any other kind calls {@link WatchActivity#exitWatch}.
 */
public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public ConfirmDialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // confirm button of the checked-items dialog
            MainFragment.MainFragmentState positiveButton = (MainFragment.MainFragmentState) target;
            // target must be a MainFragmentState, or the cast throws ClassCastException; dialog
            // and which are not used.
            v_2.o(V_2.f(positiveButton), E_2.b, 0, new SelectedItemsCollector(positiveButton, null), 2);
            return;

            case 1:
            MainFragment.MainFragmentState positiveButton1 = (MainFragment.MainFragmentState) target;
            // Same as kind 0, but launches LoadAllCoroutine.
            v_2.o(V_2.f(positiveButton1), E_2.b, 0, new LoadAllCoroutine(positiveButton1, null), 2);
            return;

            default:
            // target must be a WatchActivity; the pressed button is ignored.
            WatchActivity.exitWatch((WatchActivity) target);
            return;
        }
    }
}
