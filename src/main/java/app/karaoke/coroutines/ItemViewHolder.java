package app.karaoke.coroutines;

import android.widget.RelativeLayout;

/**
 * View holder whose root view is the RelativeLayout inside the binding.
 */
public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final H3.L binding;

    public ItemViewHolder(H3.L l) {
        super((RelativeLayout) l.o);
        this.binding = l;
    }
}
