// R8's name for the Google Mobile Ads SDK's internal MobileAds singleton; it hands on to the stand-in SDK's MobileAds.
package O1;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class F0_2 {
    private static final F0_2 INSTANCE = new F0_2();

    private F0_2() {}

    public static F0_2 e() { return INSTANCE; }

    public void f(Context context, OnInitializationCompleteListener listener) { MobileAds.initialize(context, listener); }
}
