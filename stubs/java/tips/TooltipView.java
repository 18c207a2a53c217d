// R8's name for the tooltip ("balloon") base the app dismisses; a lock note layout can stand as one.
package tips;

import android.view.View;

public interface TooltipView {
    boolean isShowing();

    void dismiss();

    /** A view shown as a note: dismissing it hides it. */
    static TooltipView of(final View view) {
        if (view == null) return null;
        return new TooltipView() {
            @Override public boolean isShowing() { return view.getVisibility() == View.VISIBLE; }
            @Override public void dismiss() { view.setVisibility(View.GONE); }
        };
    }
}
