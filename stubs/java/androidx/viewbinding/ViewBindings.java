// Stands in for androidx.viewbinding.ViewBindings (the viewbinding library, which no registry here serves):
// findChildViewById finds a view of the binding's layout by id, as the library's does.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {}

    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Unlike the library's, this can return rootView itself.
        return rootView.findViewById(id);
    }
}
