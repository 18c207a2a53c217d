// R8's name for a class of the Google Mobile Ads SDK; it hands on to the stand-in SDK in com.google.android.gms.ads.
package H1;

import com.google.android.gms.ads.AdSize;

/**
 * AdSize: k the invalid size; d marks an adaptive size. It stays because AdBannerLayoutListener
 * sets d, a field the real AdSize keeps to itself.
 */
public class g_2 extends AdSize {
    public static final g_2 k = new g_2(0, 0);
    public boolean d;

    public g_2(int width, int height) {
        super(width, height);
    }
}
