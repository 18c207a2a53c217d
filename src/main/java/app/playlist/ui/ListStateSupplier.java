package app.playlist.ui;

import com.garlaza.karaokepro.fragments.MainFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily supplies one of three values taken from the fragment's
 * {@code M()} activity, chosen by index.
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
        // M() is called on every invoke, never cached: index 0 gives d(), 1 gives c(), anything
        // else gives i().
        switch (index) {
            case 0:
                return fragment.M().d();

            case 1:
                return fragment.M().c();

            default:
                return fragment.M().i();
        }
    }
}
