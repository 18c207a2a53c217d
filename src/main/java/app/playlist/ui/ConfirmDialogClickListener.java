/*
 * Turns a dialog button press into one of three actions picked by kind. Kinds 0 and 1 start a
 * coroutine on the IO dispatcher in the fragment's lifecycle scope, and any other kind hands the
 * target to WatchActivity.exitWatch. Which button was pressed is not read.
 */
package app.playlist.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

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
    /**
     * Cast at click time to the type its kind expects: a MainFragmentState for kinds 0 and 1, a
     * WatchActivity otherwise. A mismatch throws ClassCastException only when the button is
     * pressed.
     */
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
            // lifecycleScope cancels the coroutine when the fragment's lifecycle is destroyed, and
            // the IO dispatcher keeps its work off the main thread.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(positiveButton), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SelectedItemsCollector(positiveButton, null));
            return;

            case 1:
            MainFragment.MainFragmentState positiveButton1 = (MainFragment.MainFragmentState) target;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(positiveButton1), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadAllCoroutine(positiveButton1, null));
            return;

            default:
            WatchActivity.exitWatch((WatchActivity) target);
            return;
        }
    }
}
