/*
 * Holds three views of the terms layout. The constructor takes text before root, so arguments must
 * follow that order rather than the field order.
 */
package viewbinding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout activity_tos (TosActivity): the terms text and the toolbar.
 */
public final class TosBinding {
    public final CoordinatorLayout root;
    public final TextView text;
    public final MaterialToolbar toolbar;

    public TosBinding(TextView text, CoordinatorLayout root, MaterialToolbar toolbar) {
        this.root = root;
        this.text = text;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
