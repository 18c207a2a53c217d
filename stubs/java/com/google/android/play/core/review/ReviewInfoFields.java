// ReviewInfo's package-private accessors (zza, zzb), which ReviewFlowLauncher reads: it stays because the real
// ReviewInfo keeps them to its package.
package com.google.android.play.core.review;

import android.app.PendingIntent;

/** Reads the two fields of a ReviewInfo, which its package keeps to itself. */
public final class ReviewInfoFields {
    public static PendingIntent pendingIntent(ReviewInfo info) { return info.zza(); }

    public static boolean noOp(ReviewInfo info) { return info.zzb(); }
}
