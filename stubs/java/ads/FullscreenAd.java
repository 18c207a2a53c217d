// R8's name for the ads SDK's InterstitialAd (stand-in SDK, no ad ever served): hands on to it.
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class FullscreenAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) { InterstitialAd.load(context, adUnitId, request, callback); }

    public void c(Activity activity) { show(activity); }
}
