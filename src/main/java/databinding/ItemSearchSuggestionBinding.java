package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.garlaza.karaokepro.R;

/**
 * View binding of the search view's row (layout item_search_suggestion), in the form of a generated
 * one: the root, the history-or-suggestion icon, the text, the arrow that copies the text into the
 * box, the row that runs the search. kind is the index R8's merged binding class kept.
 */
public final class ItemSearchSuggestionBinding {
    /**
     * The fields are typed View; getRoot casts the root back to a RelativeLayout.
     */
    public final View root;
    public final View historyIcon;
    public final View historyText;
    public final View suggestionArrow;
    public final View suggestionRow;
    public final int kind;

    public ItemSearchSuggestionBinding(RelativeLayout root, ImageView icon, TextView text, LinearLayout arrow, LinearLayout row, int kind) {
        this.root = root;
        this.historyIcon = icon;
        this.historyText = text;
        this.suggestionArrow = arrow;
        this.suggestionRow = row;
        this.kind = kind;
    }

    public RelativeLayout getRoot() {
        return (RelativeLayout) root;
    }

    public static ItemSearchSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSearchSuggestionBinding bind(View rootView) {
        // id always holds the last lookup, so the exception names the first missing view. Icon,
        // text, arrow and row are checked in that order.
        int id = R.id.history_icon;
        ImageView icon = rootView.findViewById(id);
        if (icon != null) {
            id = R.id.history_text;
            TextView text = rootView.findViewById(id);
            if (text != null) {
                id = R.id.suggestion_arrow;
                LinearLayout arrow = rootView.findViewById(id);
                if (arrow != null) {
                    id = R.id.suggestion_row;
                    LinearLayout row = rootView.findViewById(id);
                    if (row != null) {
                        // The root must be a RelativeLayout, or this cast throws; the kind is
                        // always 1.
                        return new ItemSearchSuggestionBinding((RelativeLayout) rootView, icon, text, arrow, row, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
