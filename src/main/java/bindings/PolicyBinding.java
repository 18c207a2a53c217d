/*
 * Holds the policy screen's root, text view and toolbar in final fields that the constructor sets
 * once, and nothing here looks views up.
 */
package bindings;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout activity_policy (PolicyActivity): the policy text and the toolbar.
 */
public final class PolicyBinding {
    public final CoordinatorLayout root;
    public final TextView text;
    public final MaterialToolbar toolbar;

    /**
     * The parameters come text first, then root, then toolbar, unlike the field order, so callers
     * must pass them in this order.
     */
    public PolicyBinding(TextView text, CoordinatorLayout root, MaterialToolbar toolbar) {
        this.root = root;
        this.text = text;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
