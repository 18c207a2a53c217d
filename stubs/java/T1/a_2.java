// R8's name for the Mobile Ads InterstitialAd: a, b and c hand on to load,
// setFullScreenContentCallback and show. It is an ads.FullscreenAd (the same class under its other name).
package T1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class a_2 extends ads.FullscreenAd {
    public static void a(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) { InterstitialAd.load(context, adUnitId, request, callback); }

    public final void b(FullScreenContentCallback callback) { setFullScreenContentCallback(callback); }

    public final void c(Activity activity) { show(activity); }
}
