// R8's name for a class of the Google Mobile Ads SDK; it hands on to the stand-in SDK in com.google.android.gms.ads.
package H1;

/** AdError. */
public class a_2 extends com.google.android.gms.ads.AdError {
    public a_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
