// Stand-in for an internal class of the Google Mobile Ads SDK merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package adclient;

import com.google.android.gms.internal.ads.E7;

public class ClientFlags {
    public static ClientFlags instance;
    public Flags flags;

    public static class Flags {
        public Object a(E7 key) {
            return null;
        }
    }
}
