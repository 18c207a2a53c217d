// R8's name for androidx.recyclerview.widget.DiffUtil.ItemCallback: it extends the real class and
// hands its two checks on to the obfuscated ones the app's callbacks override.
package v0;

import androidx.recyclerview.widget.DiffUtil;

public abstract class b_2 extends DiffUtil.ItemCallback<Object> {
    /** areContentsTheSame */
    public abstract boolean a(Object oldItem, Object newItem);

    /** areItemsTheSame */
    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) { return a(oldItem, newItem); }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) { return b(oldItem, newItem); }
}
