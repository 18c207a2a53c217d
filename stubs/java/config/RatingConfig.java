// R8's name for a class of the awesome-app-rating library (com.suddenh4x.ratingdialog), which R8 merged into the
// app's RatingDialogClickListener; the library is not in the pom, so this keeps only the members that listener reads.
package config;

import callbacks.RatingCallback;
import rating.RatingScale;

/**
 * The dialog's options: the callback after the rate button, the listener that hears a rating
 * (listenerHolder.listener, a RatingCallback), the threshold, whether custom feedback is offered.
 */
public class RatingConfig {
    public RatingCallback callback;
    public final ListenerHolder listenerHolder = new ListenerHolder();
    public RatingScale scale = RatingScale.THREE;
    public boolean allowFeedback;

    public static class ListenerHolder {
        public Object listener;
    }
}
