package binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout activity_about (AboutActivity): the root and, as second, the toolbar.
 */
public final class BindingPair {
    public final CoordinatorLayout root;
    /**
     * The toolbar. getRoot gives the root, the view to hand to setContentView.
     */
    public final MaterialToolbar second;

    public BindingPair(CoordinatorLayout root, MaterialToolbar second) {
        this.root = root;
        this.second = second;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
