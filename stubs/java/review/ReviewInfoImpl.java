// R8's name for a class of Play's in-app review / gms tasks libraries as the app's ReviewFlowLauncher uses it;
// it hands on to the real com.google.android.gms.tasks and com.google.android.play.core.review classes.
package review;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfoFields;

/** The review flow's token: the intent that shows the review dialog, or noOp when none is shown. */
public class ReviewInfoImpl extends ReviewInfo {
    public final PendingIntent pendingIntent;
    public final boolean noOp;

    public ReviewInfoImpl(PendingIntent pendingIntent, boolean noOp) {
        this.pendingIntent = pendingIntent;
        this.noOp = noOp;
    }

    public static ReviewInfoImpl of(com.google.android.play.core.review.ReviewInfo info) { return new ReviewInfoImpl(ReviewInfoFields.pendingIntent(info), ReviewInfoFields.noOp(info)); }
}
