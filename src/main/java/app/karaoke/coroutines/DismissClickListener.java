package app.karaoke.coroutines;

import android.view.View;

/**
 * A snackbar action that only dismisses it (the snackbar closes itself on any action click).
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * kind is stored but never read, so every kind behaves the same.
     */
    @Override
    public void onClick(View view) {
    }
}
