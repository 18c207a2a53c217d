// R8's name for androidx.recyclerview.widget.ListAdapter: it extends the real class and hands the
// real callbacks on to the obfuscated ones the app's adapters override (f = onCreateViewHolder,
// e = onBindViewHolder); d.f is the current list, n the same list, f() notifyDataSetChanged.
package v0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import java.util.AbstractList;
import java.util.List;

public abstract class B_2 extends ListAdapter<Object, f0_2> {
    /** Stands for the adapter's AsyncListDiffer: f is its read-only current list. */
    public final class Differ {
        public final List<Object> f = new AbstractList<Object>() {
            @Override
            public Object get(int index) { return getCurrentList().get(index); }

            @Override
            public int size() { return getCurrentList().size(); }
        };
    }

    public final Differ d = new Differ();
    public final List<Object> n = d.f;

    protected B_2(b_2 diffCallback) {
        super(diffCallback);
    }

    public abstract f0_2 f(ViewGroup parent, int viewType);

    public abstract void e(f0_2 holder, int position);

    @Override
    public final f0_2 onCreateViewHolder(ViewGroup parent, int viewType) { return f(parent, viewType); }

    @Override
    public final void onBindViewHolder(f0_2 holder, int position) { e(holder, position); }

    public final void f() { notifyDataSetChanged(); }

    public final void l(List list) { submitList(list); }
}
