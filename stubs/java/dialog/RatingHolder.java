// R8's name for a class of the awesome-app-rating library (com.suddenh4x.ratingdialog), which R8 merged into the
// app's RatingDialogClickListener; the library is not in the pom, so this keeps only the members that listener reads.
package dialog;

/** The rating dialog's view holder: contextHolder is a ui.ContextHolder. */
public class RatingHolder {
    public final Object contextHolder;

    public RatingHolder(Object contextHolder) {
        this.contextHolder = contextHolder;
    }
}
