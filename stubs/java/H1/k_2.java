// R8's name for a class of the Google Mobile Ads SDK; it hands on to the stand-in SDK in com.google.android.gms.ads.
package H1;

/** LoadAdError, as the app's load callbacks receive it. */
public class k_2 extends a_2 {
    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
