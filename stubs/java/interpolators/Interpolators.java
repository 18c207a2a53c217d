// R8's name for a piece of Material's SearchBar on-load animation (SearchBarAnimationHelper), which the app's
// TaskRunnable (kind 8) runs; that helper is not public, so this does what it does.
package interpolators;

import android.view.animation.LinearInterpolator;

public final class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
}
