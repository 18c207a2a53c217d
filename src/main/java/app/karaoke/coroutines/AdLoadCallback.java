package app.karaoke.coroutines;

import com.garlaza.karaokepro.PlayActivity;
import com.garlaza.karaokepro.WatchActivity;

/**
 * Receives the load result for an interstitial ad and stores it on the activity that asked for it.
 */
public final class AdLoadCallback extends T1.b_2 {
    // 0: PlayActivity, otherwise WatchActivity
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public AdLoadCallback(androidx.appcompat.app.AppCompatActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void e(Object obj) {
        // Kind 0 is PlayActivity and every other value is WatchActivity, so an unexpected kind
        // casts the owner to WatchActivity.
        int i = this.kind;
        androidx.appcompat.app.AppCompatActivity owner = this.activity;
        switch (i) {
            case 0:
                T1.a_2 interstitialAd = (T1.a_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                PlayActivity playActivity = (PlayActivity) owner;
                playActivity.interstitialAd = interstitialAd;
                // Sets a listener with the matching kind so that later events clear the same
                // activity's field.
                interstitialAd.b(new AdListener(playActivity, 0));
                return;
            default:
                T1.a_2 interstitialAd2 = (T1.a_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interstitialAd2, "interstitialAd");
                WatchActivity watchActivity = (WatchActivity) owner;
                watchActivity.interstitialAd = interstitialAd2;
                interstitialAd2.b(new AdListener(watchActivity, 1));
                return;
        }
    }

    /**
     * A failed load leaves the field null, so no stale ad is kept.
     */
    @Override
    public final void c(H1.k_2 error) {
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
