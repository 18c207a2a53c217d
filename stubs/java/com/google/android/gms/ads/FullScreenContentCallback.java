// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the package
// registry does not serve. No ads are ever served: every load reports "no fill". Only the
// members the app calls are here.
package com.google.android.gms.ads;

/** No full-screen ad is ever shown, so the stand-in never calls these. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
