// R8's name for Material's Snackbar as the app calls it: f = make (long), g = setAction, r = the
// callbacks to add, h = show; each hands on to the Snackbar it holds (Snackbar has no public
// constructor, so this holds one rather than being one).
package f3;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public final class i {
    public final Snackbar snackbar;
    public ArrayList<BaseTransientBottomBar.BaseCallback<Snackbar>> r;

    public i(Snackbar snackbar) { this.snackbar = snackbar; }

    public static i f(View view, CharSequence text) { return new i(Snackbar.make(view, text, Snackbar.LENGTH_LONG)); }

    public final i g(CharSequence text, View.OnClickListener listener) { snackbar.setAction(text, listener); return this; }

    public final void h() {
        if (r != null) for (BaseTransientBottomBar.BaseCallback<Snackbar> callback : r) snackbar.addCallback(callback);
        snackbar.show();
    }
}
