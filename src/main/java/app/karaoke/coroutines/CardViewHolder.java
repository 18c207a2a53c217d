/*
 * Keeps one record card's binding and the VideoRecord bound to it; ItemAdapter2 creates it and
 * sets currentItem on each bind. A kind-2 ClickActionListener on the card root links taps to the
 * adapter.
 */
package app.karaoke.coroutines;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.history.VideoRecord;
import common.ItemCardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ItemCardBinding binding;
    public VideoRecord currentItem;

    public CardViewHolder(ItemAdapter2 itemAdapter, ItemCardBinding itemCardBinding) {
        super((CardView) itemCardBinding.root);
        this.binding = itemCardBinding;
        ((CardView) itemCardBinding.root).setOnClickListener(new ClickActionListener(this, 2, itemAdapter));
    }

    public final VideoRecord getCurrentItem() {
        VideoRecord videoRecord = this.currentItem;
        if (videoRecord != null) {
            return videoRecord;
        }
        // Read before the first bind, this throws; the throw null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("currentItem");
        throw null;
    }
}
