// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the package
// registry does not serve. No ads are ever served: every load reports "no fill". Only the
// members the app calls are here.
package com.google.android.gms.ads;

/** Banner listener; the stand-in only ever calls onAdFailedToLoad. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
