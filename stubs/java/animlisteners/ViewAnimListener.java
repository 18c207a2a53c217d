// R8's name for a piece of Material's SearchBar on-load animation (SearchBarAnimationHelper), which the app's
// TaskRunnable (kind 8) runs; that helper is not public, so this does what it does.
package animlisteners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

/** Kind 3: the center view faded in and out; it is hidden and the next set starts. */
public final class ViewAnimListener extends AnimatorListenerAdapter {
    private final View view;
    private final int kind;
    private final AnimatorSet next;

    public ViewAnimListener(View view, int kind, AnimatorSet next) {
        this.view = view;
        this.kind = kind;
        this.next = next;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        next.start();
    }
}
