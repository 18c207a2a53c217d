package app.layout;

import android.view.View;

/**
 * Layout change listener with two kinds: kind 0 belongs to a
 * BottomAppBar.Behavior and always fails with a NullPointerException; any
 * other kind records the view's on-screen x position and its visible window
 * frame in an {@code l3.a_2}.
 */
public final class BottomBarLayoutListener implements View.OnLayoutChangeListener {

    public final int kind;
    public final Object target;

    public BottomBarLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                // BottomAppBar.Behavior: this listener never completes
                throw null;
            default:
                // l3.a_2: cache the view's on-screen x position and the
                // current visible window frame
                l3.a_2 row = (l3.a_2) target;
                // getLocationOnScreen writes x into loc[0] and y into loc[1]; only x is kept.
                int[] loc = new int[2];
                v.getLocationOnScreen(loc);
                row.X = loc[0];
                // This fills row.Q in place, so Q must already be a non-null Rect; no new frame
                // object is made.
                v.getWindowVisibleDisplayFrame(row.Q);
                return;
        }
    }
}
