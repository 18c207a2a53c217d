// R8's name for a class of the awesome-app-rating library (com.suddenh4x.ratingdialog), which R8 merged into the
// app's RatingDialogClickListener; the library is not in the pom, so this keeps only the members that listener reads.
package config;

/** Where a rating leads: the store, the custom feedback dialog, or the mail feedback dialog. */
public enum RatingDestination {
    RATING_STORE,
    FEEDBACK_CUSTOM,
    FEEDBACK_MAIL
}
