// Stand-in for an internal class of the Google Mobile Ads SDK (not served by the registry); it only lets the
// app's dead library branch (NetworkMonitor kind 4) compile. No ad code runs here.
package com.google.android.gms.internal.ads;

public final class ds {
    public boolean connected;

    public static void b(ds owner, boolean connected) {
        owner.connected = connected;
    }
}
