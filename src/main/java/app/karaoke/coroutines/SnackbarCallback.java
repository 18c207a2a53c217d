package app.karaoke.coroutines;

import android.app.Activity;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * The "video not available" snackbar of the sing screen (kind 0) and of the watch screen (kind 1):
 * when it goes away the screen is closed, because there is no video to play.
 */
public final class SnackbarCallback extends BaseTransientBottomBar.BaseCallback<Snackbar> {
    public final Activity activity;
    public final int kind;

    public SnackbarCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        // event is ignored, so a swipe, a timeout or an action all close the screen; the check
        // stops finish from running on a screen already closing.
        if (!this.activity.isFinishing()) {
            this.activity.finish();
        }
    }
}
