/*
 * Builds the main screen's binding. inflate creates activity_main and bind looks up six required
 * child views in a fixed order. The binding is built only when all six exist; otherwise bind
 * throws an exception naming the first missing id. The views are public final fields, while the
 * root is reached through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.garlaza.karaokepro.R;

/**
 * View binding of layout activity_main (the main screen), in the form of a generated one.
 */
public final class ActivityMainBinding {
    /**
     * Private, unlike the other views, so the root is read only through getRoot.
     */
    private final CoordinatorLayout rootView;
    public final FrameLayout adContainer;
    public final Button primaryButton;
    public final RecyclerView recyclerView;
    public final SearchBar searchBar;
    public final SearchView searchView;
    public final Button secondaryButton;

    /**
     * Private, so bind is the only way to create a binding, and every instance therefore holds six
     * non-null views.
     */
    private ActivityMainBinding(CoordinatorLayout rootView, FrameLayout adContainer, Button primaryButton,
            RecyclerView recyclerView, SearchBar searchBar, SearchView searchView, Button secondaryButton) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.searchView = searchView;
        this.secondaryButton = secondaryButton;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent yet.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below so that the inflated root, not the parent, is passed to
        // bind; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // The lookups run in the order ad_container, primary_button, recycler_view, search_bar,
        // search_view, secondary_button, and id is updated before each one so that the exception
        // can name the id that failed.
        int id = R.id.ad_container;
        FrameLayout adContainer = rootView.findViewById(id);
        if (adContainer != null) {
            id = R.id.primary_button;
            Button primaryButton = rootView.findViewById(id);
            if (primaryButton != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    id = R.id.search_bar;
                    SearchBar searchBar = rootView.findViewById(id);
                    if (searchBar != null) {
                        id = R.id.search_view;
                        SearchView searchView = rootView.findViewById(id);
                        if (searchView != null) {
                            id = R.id.secondary_button;
                            Button secondaryButton = rootView.findViewById(id);
                            if (secondaryButton != null) {
                                // The layout's root must be a CoordinatorLayout, otherwise this
                                // cast throws ClassCastException even though all six views were
                                // found.
                                return new ActivityMainBinding((CoordinatorLayout) rootView, adContainer, primaryButton,
                                        recyclerView, searchBar, searchView, secondaryButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If search_bar is missing, id still holds
        // R.id.search_bar, so the message ends with that resource's full "package:id/search_bar"
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
