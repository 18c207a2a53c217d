// Stand-in for an internal class of the Google Mobile Ads SDK (not served by the registry); it only lets the
// app's dead library branch (NetworkMonitor kind 3) compile. No ad code runs here.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Ed {
    public final AtomicBoolean o = new AtomicBoolean(false);
}
