/*
 * Runnable tied to a WatchActivity that presses its play button in code. Action 0 only triggers
 * playButton.callOnClick. Any other action first dismisses the loading dialog and then does the
 * same, so the button's click listener runs as if tapped.
 */
package app.karaoke.coroutines;


import com.garlaza.karaokepro.WatchActivity;

import databinding.WatchActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WatchActionRunnable implements Runnable {
    public final WatchActivity activity;
    public final int action;

    public WatchActionRunnable(WatchActivity watchActivity, int i) {
        this.action = i;
        this.activity = watchActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                WatchActivity watchActivity = this.activity;
                int i = WatchActivity.initialPosition;
                Intrinsics.checkNotNullParameter(watchActivity, "this$0");
                WatchActivityBinding binding = watchActivity.binding;
                // If binding is still null, this throws UninitializedPropertyAccessException
                // instead of clicking.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.playButton.callOnClick();
                return;
            default:
                WatchActivity watchActivity2 = this.activity;
                int i2 = WatchActivity.initialPosition;
                Intrinsics.checkNotNullParameter(watchActivity2, "this$0");
                // Dismissal comes before the click, so the play handler runs with the loading
                // dialog already gone.
                watchActivity2.dismissLoadingDialog();
                WatchActivityBinding binding2 = watchActivity2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.playButton.callOnClick();
                return;
        }
    }
}
