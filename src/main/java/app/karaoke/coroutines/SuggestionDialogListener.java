package app.karaoke.coroutines;

import android.content.DialogInterface;

/**
 * The name the search-history long-press dialog uses for {@link RatingDialogClickListener}: the
 * same four arguments, handed on to it (kind 0 removes the entry from the list and the database).
 */
public final class SuggestionDialogListener implements DialogInterface.OnClickListener {
    public final RatingDialogClickListener listener;

    public SuggestionDialogListener(Object first, Object second, Object third, int kind) {
        // Built once; each click is forwarded with the same dialog and button, so both classes act
        // alike for every kind.
        this.listener = new RatingDialogClickListener(first, second, third, kind);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.listener.onClick(dialog, which);
    }
}
