/*
 * Builds a binding for the recording card. It inflates the layout or takes an existing card view,
 * finds its three child views by id and keeps them with a fixed kind of 2. bind throws as soon as
 * one child is missing. inflate always inflates without attaching and adds the root itself when
 * asked, so both paths end in the same lookups.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import com.garlaza.karaokepro.R;

/**
 * View binding of the recording card (layout 0x7f0c0054), in the form of a generated one: the
 * thumbnail, the recording date and the recording's length. kind is the index R8's merged
 * binding class kept.
 */
public final class ItemCardBinding {
    /**
     * The fields are typed View even though the constructor takes the narrower types, which is why
     * getRoot casts root back to CardView.
     */
    public final View root;
    public final View thumbnail;
    public final View date;
    public final View size;
    public final int kind;

    public ItemCardBinding(CardView root, ImageView thumbnail, TextView date, TextView size, int kind) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.date = date;
        this.size = size;
        this.kind = kind;
    }

    public CardView getRoot() {
        return (CardView) root;
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the card itself rather than the parent, and
        // bind needs the card as its root; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_record_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCardBinding bind(View rootView) {
        // id always holds the id being looked up, so the exception names the first missing view:
        // with the thumbnail and date found but the size missing, the message names record_size.
        int id = R.id.record_thumbnail;
        ImageView thumbnail = rootView.findViewById(id);
        if (thumbnail != null) {
            id = R.id.record_date;
            TextView date = rootView.findViewById(id);
            if (date != null) {
                id = R.id.record_size;
                TextView size = rootView.findViewById(id);
                if (size != null) {
                    // The cast requires the layout's root to be a CardView, otherwise a
                    // ClassCastException is thrown here.
                    return new ItemCardBinding((CardView) rootView, thumbnail, date, size, 2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
