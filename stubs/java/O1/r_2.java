// Stand-in for an internal class of the Google Mobile Ads SDK (not served by the registry); it only
// lets the app code that references it compile. No ad code runs here.
package O1;

import com.google.android.gms.internal.ads.E7;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(E7 flag) {
            return Boolean.FALSE;
        }
    }
}
