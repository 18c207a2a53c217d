// R8's name for a piece of Material's SearchBar on-load animation (SearchBarAnimationHelper), which the app's
// TaskRunnable (kind 8) runs; that helper is not public, so this does what it does.
package viewutils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;

public final class ViewLookup {
    /** The toolbar's action menu view, or null. */
    public static ViewGroup findContainer(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ActionMenuView || child instanceof androidx.appcompat.widget.ActionMenuView) return (ViewGroup) child;
        }
        return null;
    }
}
