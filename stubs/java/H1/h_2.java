// R8's name for a class of the Google Mobile Ads SDK; it hands on to the stand-in SDK in com.google.android.gms.ads.
package H1;

import android.content.Context;

/** AdView, the banner view that MainActivity puts in its ad container. */
public class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }
}
