package playlist;

import app.playlist.ui.ListStateSupplier;

import com.garlaza.karaokepro.fragments.MainFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The name the page fragment uses for {@link ListStateSupplier}: index 0 supplies the activity's
 * view-model store, 1 its creation extras, 2 its view-model factory, so the pages share the
 * activity's LibraryViewModel.
 */
public final class FragmentSupplier extends Lambda implements Function0 {
    public final ListStateSupplier supplier;

    public FragmentSupplier(MainFragment.MainFragmentState fragment, int index) {
        super(0);
        this.supplier = new ListStateSupplier(fragment, index);
    }

    @Override
    public final Object invoke() {
        // Called only when the view model is first needed. The index decides whether this returns
        // the store, the extras or the factory.
        return supplier.invoke();
    }
}
