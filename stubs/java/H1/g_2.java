// R8's name for a class of the Google Mobile Ads SDK; it hands on to the stand-in SDK in com.google.android.gms.ads.
package H1;

import com.google.android.gms.ads.AdSize;

/** AdSize: i the 320x50 banner, k the invalid size; d marks an adaptive size. */
public class g_2 extends AdSize {
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 k = new g_2(0, 0);
    public boolean d;

    public g_2(int width, int height) {
        super(width, height);
    }
}
