// Stand-in for an internal class of the Google Mobile Ads SDK (not served by the registry); it only
// lets the app code that references it compile. No ad code runs here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class J7 {
    public static final E7 M0 = new E7();
    public static final E7 Fc = new E7();
    public static final E7 q4 = new E7();
    public static final E7 r4 = new E7();

    public static void a(Context context) {
    }
}
