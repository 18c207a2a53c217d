// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the package
// registry does not serve. No ads are ever served: every load reports "no fill". Only the
// members the app calls are here.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
