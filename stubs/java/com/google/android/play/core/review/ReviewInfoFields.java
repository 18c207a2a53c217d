// R8's name for a class of Play's in-app review / gms tasks libraries as the app's ReviewFlowLauncher uses it;
// it hands on to the real com.google.android.gms.tasks and com.google.android.play.core.review classes.
package com.google.android.play.core.review;

import android.app.PendingIntent;

/** Reads the two fields of a ReviewInfo, which its package keeps to itself. */
public final class ReviewInfoFields {
    public static PendingIntent pendingIntent(ReviewInfo info) { return info.zza(); }

    public static boolean noOp(ReviewInfo info) { return info.zzb(); }
}
