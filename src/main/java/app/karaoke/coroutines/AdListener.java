/*
 * Full-screen ad callback that branches on kind. For PlayActivity (0) and WatchActivity (1), it
 * clears the activity's interstitialAd field when the ad is dismissed or fails to show, and it
 * records click time in App state. For kind 2, it forwards show and dismiss events to a remote
 * call on its owner, on the main thread. AdLoadCallback creates kinds 0 and 1 when an interstitial
 * loads; the second constructor always sets kind 2.
 */
package app.karaoke.coroutines;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Ra;
import com.google.android.gms.internal.ads.Rq;
import com.garlaza.karaokepro.App;
import com.garlaza.karaokepro.PlayActivity;
import com.garlaza.karaokepro.WatchActivity;

public final class AdListener extends com.google.android.gms.ads.FullScreenContentCallback {
    // 0: PlayActivity, 1: WatchActivity, 2: mediation adapter listener
    public final int kind;
    /**
     * Owner whose type must match kind, because every event casts it; a mismatched pair throws
     * ClassCastException on the first event.
     */
    public final Object owner;

    /**
     * Kind 0 expects a PlayActivity and kind 1 a WatchActivity, which is how AdLoadCallback pairs
     * them.
     */
    public AdListener(androidx.appcompat.app.AppCompatActivity activity, int i) {
        this.kind = i;
        this.owner = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            // For both activity kinds, showing an ad only clears App.isFirstSearch.
            case 0:
                PreferenceHelper companion = App.preferenceHelper;
                App.isFirstSearch = false;
                System.currentTimeMillis();
                return;
            case 1:
                PreferenceHelper companion2 = App.preferenceHelper;
                App.isFirstSearch = false;
                System.currentTimeMillis();
                return;
            default:
                // checkMainThread throws off the main thread, before anything is logged or
                // forwarded.
                Rq rq = (Rq) obj;
                rq.getClass();
                com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                android.util.Log.d("Ads", "Adapter called onAdOpened.");
                // A RemoteException is logged and swallowed, so the callback never throws it back
                // to the ads library.
                try {
                    ((Ra) rq.o).r();
                    return;
                } catch (RemoteException e) {
                    android.util.Log.w("Ads", "#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // On a show failure the activity drops its reference to the ad; PlayActivity also
                // reschedules hiding its controls, but WatchActivity does not.
                PlayActivity playActivity = (PlayActivity) obj;
                playActivity.interstitialAd = null;
                playActivity.scheduleControlsHide();
                return;
            case 1:
                ((WatchActivity) obj).interstitialAd = null;
                return;
            // Kind 2 ignores show failures.
            default:
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                ((PlayActivity) obj).interstitialAd = null;
                return;
            case 1:
                ((WatchActivity) obj).interstitialAd = null;
                return;
            default:
                // Same main-thread check, logging and RemoteException handling as the show path,
                // with c() called in place of r().
                Rq rq = (Rq) obj;
                rq.getClass();
                com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                android.util.Log.d("Ads", "Adapter called onAdClosed.");
                try {
                    ((Ra) rq.o).c();
                    return;
                } catch (RemoteException e) {
                    android.util.Log.w("Ads", "#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public void onAdClicked() {
        int i = this.kind;
        switch (i) {
            case 0:
                PreferenceHelper companion = App.preferenceHelper;
                // Only kind 0 also writes the click time to shared preferences under LASTADCLICK;
                // kind 1 updates App.lastAdClickTime in memory only.
                App.lastAdClickTime = System.currentTimeMillis();
                PreferenceHelper.getSharedPrefs().edit().putLong("LASTADCLICK", App.lastAdClickTime).apply();
                return;
            case 1:
                PreferenceHelper companion2 = App.preferenceHelper;
                App.lastAdClickTime = System.currentTimeMillis();
                return;
            default:
                return;
        }
    }

    /**
     * The mediation constructor always sets kind 2 and keeps the listener as owner.
     */
    public AdListener(AbstractAdViewAdapter abstractAdViewAdapter, U1.j_2 listener) {
        this.kind = 2;
        this.owner = listener;
    }
}
