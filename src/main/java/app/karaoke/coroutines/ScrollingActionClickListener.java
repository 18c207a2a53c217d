/*
 * Click listener whose kind chooses the action. Kind 0 ignores the click. Any other kind shows a
 * long Snackbar on the clicked view with placeholder text and an Action label.
 */
package app.karaoke.coroutines;

import android.view.View;

import com.garlaza.karaokepro.about.ScrollingActivity;

import com.google.android.material.snackbar.Snackbar;

public final class ScrollingActionClickListener implements View.OnClickListener {

    public final int kind;

    private final void ignoreClick(View view) {
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                break;
            default: {
                int defaultState = ScrollingActivity.DEFAULT_STATE;
                // Snackbar.make walks up from the clicked view to find a parent layout that can
                // host the bar.
                Snackbar noticeBar = Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG);
                noticeBar.setAction("Action", null);
                noticeBar.show();
                break;
            }
        }
    }

    public ScrollingActionClickListener(int kind) {
        this.kind = kind;
    }
}
