// R8's name for a piece of Material's SearchBar on-load animation (SearchBarAnimationHelper), which the app's
// TaskRunnable (kind 8) runs; that helper is not public, so this does what it does.
package animlisteners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import searchanim.SearchBarAnimator;

/** Kind 10: the text fade-in of the search bar ended; its animator set is let go. */
public final class IndexedListener extends AnimatorListenerAdapter {
    private final int kind;
    private final Object target;

    public IndexedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 10) ((SearchBarAnimator) target).fadeInSet = null;
    }
}
