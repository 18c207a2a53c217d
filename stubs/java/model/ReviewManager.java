// R8's name for Play in-app review's ReviewManager implementation (com.google.android.play.core.review.zzd): it holds
// the real manager; it stays because ReviewFlowLauncher reads its main-thread handler, which the real class keeps private.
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
