/*
 * RecyclerView list adapter for search suggestions, diffed through a shared DiffCallback.
 * onCreateViewHolder inflates item_search_suggestion and binds its four required child views into
 * an ItemViewHolder. onBindViewHolder reads the SearchSuggestion at the position, shows a history
 * or search icon and its text, and wires row click, row long click and arrow click to listener
 * objects given this adapter and the item. The submitted list must hold only SearchSuggestion
 * values.
 */
package app.karaoke.coroutines;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import search.SearchSuggestion;
import com.garlaza.karaokepro.R;

public final class ItemAdapter extends androidx.recyclerview.widget.ListAdapter<Object, androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    /**
     * One diff callback, created with mode 0, is shared by every instance.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(0);
    /**
     * Handler held by the adapter; the click listeners are given the adapter itself.
     */
    public final a1.q_2 clickHandler;

    public ItemAdapter(a1.q_2 clickHandler) {
        super(DIFF_CALLBACK);
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Any item in the current list that is not a SearchSuggestion throws ClassCastException
        // here.
        SearchSuggestion item = (SearchSuggestion) this.getCurrentList().get(i);
        // The row and the arrow get separate click listeners that differ only in the mode
        // argument: 0 for the row, 1 for the arrow. Listeners are created on every bind, so a
        // recycled holder never keeps the previous item.
        databinding.ItemSearchSuggestionBinding l = viewHolder.binding;
        ((ImageView) l.historyIcon).setImageResource(item.fromHistory ? R.drawable.ic_history : R.drawable.ic_search);
        ((TextView) l.historyText).setText(item.text);
        ((LinearLayout) l.suggestionRow).setOnClickListener(new SearchChipClickListener(this, item, 0));
        ((LinearLayout) l.suggestionRow).setOnLongClickListener(new LongClickHandler(item, 0, this));
        ((LinearLayout) l.suggestionArrow).setOnClickListener(new SearchChipClickListener(this, item, 1));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        int i2;
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View viewInflate = layoutInflaterFrom.inflate(R.layout.item_search_suggestion, viewGroup, false);
        // Children are checked in the order icon, text, arrow, row, and the first missing one
        // names the exception; for example, a layout lacking both history_text and suggestion_row
        // reports history_text.
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.history_icon);
        if (imageView != null) {
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.history_text);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.suggestion_arrow);
                if (linearLayout != null) {
                    LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.suggestion_row);
                    if (linearLayout2 != null) {
                        return new ItemViewHolder(new databinding.ItemSearchSuggestionBinding((RelativeLayout) viewInflate, imageView, textView, linearLayout, linearLayout2, 1));
                    }
                    i2 = R.id.suggestion_row;
                } else {
                    i2 = R.id.suggestion_arrow;
                }
            } else {
                i2 = R.id.history_text;
            }
        } else {
            i2 = R.id.history_icon;
        }
        // Reached only when one of the four lookups returned null; i2 holds that view's id for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
