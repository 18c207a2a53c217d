/*
 * Shows VideoRecord entries as record cards in a RecyclerView. ListAdapter diffs submitted lists
 * through the shared DIFF_CALLBACK. onCreateViewHolder inflates item_record_card, checks its child
 * views and wraps them in a CardViewHolder. onBindViewHolder stores the record in that holder
 * before filling in the date, size and thumbnail from it. The ConsentHolder given to the
 * constructor is kept in both listener and host.
 */
package app.karaoke.coroutines;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.NoSuchElementException;

import app.history.VideoRecord;
import core.AppContext;
import common.ItemCardBinding;
import helpers.RatingHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.garlaza.karaokepro.R;

public final class ItemAdapter2 extends ListAdapter {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(1);
    public final ConsentHolder listener;
    /** The same holder, under the name the card click (ClickActionListener kind 2) reads. */
    public final ConsentHolder host;

    public ItemAdapter2(ConsentHolder consentHolder) {
        super(DIFF_CALLBACK);
        this.listener = consentHolder;
        this.host = consentHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // currentItem must be set first, because each getCurrentItem call below throws while it is
        // unset.
        cardViewHolder.currentItem = (VideoRecord) item;
        ItemCardBinding itemCardBinding = cardViewHolder.binding;
        ((TextView) itemCardBinding.date).setText(DateUtils.formatDateTime(AppContext.get(), cardViewHolder.getCurrentItem().recordDate.getTime(), 25));
        // The size label comes from RatingHelper.formatSize applied to the record's
        // recordDuration.
        String formatSize = RatingHelper.formatSize(cardViewHolder.getCurrentItem().recordDuration);
        ((TextView) itemCardBinding.size).setText(formatSize);
        VideoRecord videoRecord = cardViewHolder.getCurrentItem();
        // The file name is cut at its last '.' before its last character is checked.
        int endIndex = StringsKt.lastIndexOf(cardViewHolder.getCurrentItem().fileName, '.', StringsKt.getLastIndex(cardViewHolder.getCurrentItem().fileName), false);
        // With no '.' the index is -1 and substring throws StringIndexOutOfBoundsException. A name
        // starting with '.', such as ".mp4", gives an empty stem, and the check below throws
        // NoSuchElementException.
        String substring = videoRecord.fileName.substring(0, endIndex);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        if (substring.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        // Example: "take_7x.mp4" gives the stem "take_7x", which ends in 'x', so no image is set
        // here. "take_70.mp4" gives "take_70", and the placeholder drawable is set.
        if (substring.charAt(StringsKt.getLastIndex(substring)) != 'x') {
            ((ImageView) itemCardBinding.thumbnail).setImageResource(R.drawable.record_thumbnail_placeholder);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_record_card, viewGroup, false);
        // i2 tracks the id currently being looked up, so if any lookup returns null the exception
        // below names that view; for example, a layout lacking record_date leaves i2 at
        // R.id.record_date.
        int i2 = R.id.record_thumbnail;
        // looks up a required child view by id
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.record_thumbnail);
        if (imageView != null) {
            i2 = R.id.record_play_button;
            MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.record_play_button);
            if (materialButton != null) {
                i2 = R.id.record_date;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.record_date);
                if (textView != null) {
                    i2 = R.id.record_size;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.record_size);
                    if (textView2 != null) {
                        // All four views were found. The play button must be present, but only the
                        // card root and the thumbnail, date and size views go into the binding.
                        return new CardViewHolder(this, new ItemCardBinding((CardView) inflate, imageView, textView, textView2, 2));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
