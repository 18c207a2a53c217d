// R8's name for a class of the awesome-app-rating library (com.suddenh4x.ratingdialog), which R8 merged into the
// app's RatingDialogClickListener; the library is not in the pom, so this keeps only the members that listener reads.
package ui;

import androidx.fragment.app.FragmentActivity;

/** The activity that shows the rating dialog. */
public abstract class HostActivity extends FragmentActivity {
}
