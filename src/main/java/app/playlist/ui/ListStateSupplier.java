package app.playlist.ui;

import com.garlaza.karaokepro.fragments.MainFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily supplies one of three values taken from the fragment's
 * {@code requireActivity()} activity, chosen by index.
 */
public final class ListStateSupplier extends Lambda implements Function0 {

    public final int index;
    public final MainFragment.MainFragmentState fragment;

    public ListStateSupplier(MainFragment.MainFragmentState fragment, int index) {
        // Arity 0 matches Function0.
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity() is called on every invoke, never cached: index 0 gives
        // getViewModelStore(), 1 gives getDefaultViewModelCreationExtras(), anything else gives
        // getDefaultViewModelProviderFactory().
        switch (index) {
            case 0:
                return fragment.requireActivity().getViewModelStore();

            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();

            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
