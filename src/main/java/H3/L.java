package H3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of the search view's row (layout 0x7f0c0056) under the name R8 gave it, in the
 * form of a generated one: o the root, p the history-or-suggestion icon, q the text, r the arrow
 * that copies the text into the box, s the row that runs the search. kind is the index R8's
 * merged binding class kept.
 */
public final class L {
    public final View o;
    public final View p;
    public final View q;
    public final View r;
    public final View s;
    public final int kind;

    public L(RelativeLayout root, ImageView icon, TextView text, LinearLayout arrow, LinearLayout row, int kind) {
        this.o = root;
        this.p = icon;
        this.q = text;
        this.r = arrow;
        this.s = row;
        this.kind = kind;
    }

    public RelativeLayout getRoot() {
        return (RelativeLayout) o;
    }

    public static L inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492950, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static L bind(View rootView) {
        int id = 2131296569;
        ImageView icon = rootView.findViewById(id);
        if (icon != null) {
            id = 2131296570;
            TextView text = rootView.findViewById(id);
            if (text != null) {
                id = 2131296838;
                LinearLayout arrow = rootView.findViewById(id);
                if (arrow != null) {
                    id = 2131296839;
                    LinearLayout row = rootView.findViewById(id);
                    if (row != null) {
                        return new L((RelativeLayout) rootView, icon, text, arrow, row, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
