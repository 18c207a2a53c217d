package viewbinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A binding R8 merged for several two-view layouts: the root, a first and a second view, and the
 * layout's kind. Kind 3 is the main fragment (fragment_main): first = the ViewPager2, second = the
 * TabLayout.
 */
public final class GenericBinding {
    public final View root;
    public final Object first;
    public final Object second;
    public final int kind;

    public GenericBinding(View root, Object first, Object second, int kind, boolean unused) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }

    /** The main fragment's pager, under the name MainActivity reads it by. */
    public ViewPager2 getViewPager() {
        // Only valid for kind 3. For any other kind, first holds another view and this cast
        // throws.
        return (ViewPager2) first;
    }

    /** The root, the anchor of the main fragment's snackbars. */
    public View getContainer() {
        // Returns the same view as getRoot, under the name the snackbar code reads.
        return root;
    }
}
