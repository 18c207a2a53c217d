/*
 * Holder that uses the binding's root RelativeLayout as its item view and keeps the binding, so
 * ItemAdapter can rebind the children without looking them up again.
 */
package app.karaoke.coroutines;

import android.widget.RelativeLayout;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final databinding.ItemSearchSuggestionBinding binding;

    public ItemViewHolder(databinding.ItemSearchSuggestionBinding l) {
        super((RelativeLayout) l.root);
        this.binding = l;
    }
}
