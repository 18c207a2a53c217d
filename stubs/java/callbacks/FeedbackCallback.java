// R8's name for a class of the awesome-app-rating library (com.suddenh4x.ratingdialog), which R8 merged into the
// app's RatingDialogClickListener; the library is not in the pom, so this keeps only the members that listener reads.
package callbacks;

import screens.FeedbackOwner;

/** The custom feedback callback; owner is the screen that set it. */
public class FeedbackCallback {
    public final FeedbackOwner owner;

    public FeedbackCallback(FeedbackOwner owner) {
        this.owner = owner;
    }
}
