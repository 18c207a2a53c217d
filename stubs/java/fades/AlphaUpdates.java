// R8's name for a piece of Material's SearchBar on-load animation (SearchBarAnimationHelper), which the app's
// TaskRunnable (kind 8) runs; that helper is not public, so this does what it does.
package fades;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdates {
    /** Sets the view's alpha to the animated value. */
    public static ValueAnimator.AnimatorUpdateListener forView(final View view) {
        return animation -> view.setAlpha((Float) animation.getAnimatedValue());
    }
}
