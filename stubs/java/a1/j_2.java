// R8's name for a class of the Google Mobile Ads SDK; it hands on to the stand-in SDK in com.google.android.gms.ads.
package a1;

import com.google.android.gms.ads.AdRequest;

/** AdRequest.Builder, under R8's merged class (kind 3). */
public class j_2 extends AdRequest.Builder {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }
}
