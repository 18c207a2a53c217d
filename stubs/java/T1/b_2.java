// R8's name for a class of the Google Mobile Ads SDK; it hands on to the stand-in SDK in com.google.android.gms.ads.
package T1;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** InterstitialAdLoadCallback: e loaded (the ad), c failed to load. */
public abstract class b_2 extends InterstitialAdLoadCallback {
    public abstract void e(Object ad);

    public abstract void c(H1.k_2 error);

    @Override
    public void onAdLoaded(InterstitialAd ad) { e(ad); }

    @Override
    public void onAdFailedToLoad(LoadAdError error) { c(new H1.k_2(error.getCode(), error.getMessage(), error.getDomain())); }
}
