// Stand-in for an internal class of the Google Mobile Ads SDK merged into the app's classes by R8; it only
// lets the app's dead library branches (AdListener kind 2, the mediation adapter) compile.
package S1;

import com.google.android.gms.internal.ads.xt;

public class e_2 {
    public static final xt b = new xt();
}
