/*
 * Interstitial load callback shared by PlayActivity (kind 0) and WatchActivity (any other kind).
 * On load, it stores the ad in the activity's interstitialAd field and attaches an AdListener of
 * the matching kind, 0 or 1. Later show, dismiss and click events therefore reach the same
 * activity. On a load failure it clears the field.
 */
package app.karaoke.coroutines;

import com.garlaza.karaokepro.PlayActivity;
import com.garlaza.karaokepro.WatchActivity;

public final class AdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    // 0: PlayActivity, otherwise WatchActivity
    public final int kind;
    /**
     * Cast to PlayActivity or WatchActivity according to kind, so the activity's type must agree
     * with kind.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;

    public AdLoadCallback(androidx.appcompat.app.AppCompatActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd obj) {
        int i = this.kind;
        androidx.appcompat.app.AppCompatActivity owner = this.activity;
        switch (i) {
            case 0:
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = obj;
                // Throws if a null ad is delivered, before any activity state changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                PlayActivity playActivity = (PlayActivity) owner;
                playActivity.interstitialAd = interstitialAd;
                // The listener is attached at load time, before any show, so dismiss and failure
                // events can clear the field.
                interstitialAd.setFullScreenContentCallback(new AdListener(playActivity, 0));
                return;
            // Every non-zero kind is treated as WatchActivity; for example, kinds 1 and 7 both
            // cast to it.
            default:
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd2 = obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interstitialAd2, "interstitialAd");
                WatchActivity watchActivity = (WatchActivity) owner;
                watchActivity.interstitialAd = interstitialAd2;
                interstitialAd2.setFullScreenContentCallback(new AdListener(watchActivity, 1));
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        // The field is set to null whatever it held, so a previously loaded ad is discarded too.
        switch (this.kind) {
            case 0:
                ((PlayActivity) this.activity).interstitialAd = null;
                return;
            default:
                ((WatchActivity) this.activity).interstitialAd = null;
                return;
        }
    }
}
