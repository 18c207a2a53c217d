// R8's name for a class of the awesome-app-rating library (com.suddenh4x.ratingdialog), which R8 merged into the
// app's RatingDialogClickListener; the library is not in the pom, so this keeps only the members that listener reads.
package buttons;

import callbacks.RatingCallback;

/** The dialog's rate button: its callback, or null for the default store launch. */
public class RatingButton {
    public RatingCallback callback;
}
