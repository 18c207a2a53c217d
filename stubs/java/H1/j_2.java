// R8's name for a class of the Google Mobile Ads SDK; it hands on to the stand-in SDK in com.google.android.gms.ads.
package H1;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** BaseAdView: a loads the request. */
public class j_2 extends AdView {
    public j_2(Context context) {
        super(context);
    }

    public void a(AdRequest request) { loadAd(request); }
}
