// R8's name for the fragment's host activity (androidx.fragment.app.FragmentActivity) as
// BaseFragment.M() hands it out: d, c, i and j hand on to its view-model store, creation extras,
// view-model factory and back dispatcher.
package fragment;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityHandle {
    public final FragmentActivity activity;

    public ActivityHandle(FragmentActivity activity) { this.activity = activity; }

    public ViewModelStore d() { return activity.getViewModelStore(); }

    public CreationExtras c() { return activity.getDefaultViewModelCreationExtras(); }

    public ViewModelProvider.Factory i() { return activity.getDefaultViewModelProviderFactory(); }

    public OnBackPressedDispatcher j() { return activity.getOnBackPressedDispatcher(); }
}
