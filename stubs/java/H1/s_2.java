// R8's name for a class of the Google Mobile Ads SDK; it hands on to the stand-in SDK in com.google.android.gms.ads.
package H1;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** FullScreenContentCallback: a clicked, b dismissed, d failed to show, f showed. */
public abstract class s_2 extends FullScreenContentCallback {
    public void a() {
    }

    public void b() {
    }

    public void d(a_2 error) {
    }

    public void f() {
    }

    @Override
    public void onAdClicked() { a(); }

    @Override
    public void onAdDismissedFullScreenContent() { b(); }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) { d(error instanceof a_2 ? (a_2) error : new a_2(error.getCode(), error.getMessage(), error.getDomain())); }

    @Override
    public void onAdShowedFullScreenContent() { f(); }
}
