// Stand-in for an internal class of the Google Mobile Ads SDK (not served by the registry); it only lets the
// app's dead library branch (NetworkMonitor kind 2) compile. No ad code runs here.
package com.google.android.gms.internal.ads;

import android.net.NetworkCapabilities;

public final class b5 {
    public NetworkCapabilities o;
}
