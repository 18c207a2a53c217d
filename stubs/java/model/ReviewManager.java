// R8's name for a class of Play's in-app review / gms tasks libraries as the app's ReviewFlowLauncher uses it;
// it hands on to the real com.google.android.gms.tasks and com.google.android.play.core.review classes.
package model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewManagerFactory;

/** The review manager: the real one (manager) and the main-thread handler its results arrive on. */
public class ReviewManager {
    public final com.google.android.play.core.review.ReviewManager manager;
    public final Object handler = new Handler(Looper.getMainLooper());

    public ReviewManager(Context context) {
        this.manager = ReviewManagerFactory.create(context);
    }
}
