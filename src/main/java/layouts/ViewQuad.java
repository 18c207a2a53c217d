/*
 * Holds the views of the scrolling layout. The constructor stores them unchecked, and getRoot
 * returns the coordinator layout that contains the rest.
 */
package layouts;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of layout activity_scrolling (ScrollingActivity): second = floating action button,
 * third = toolbar, fourth = collapsing toolbar layout.
 */
public final class ViewQuad {
    public final CoordinatorLayout root;
    public final FloatingActionButton second;
    public final Toolbar third;
    public final CollapsingToolbarLayout fourth;

    /**
     * Arguments are stored exactly as passed, with no null check.
     */
    public ViewQuad(CoordinatorLayout root, FloatingActionButton second, Toolbar third, CollapsingToolbarLayout fourth) {
        this.root = root;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
