// R8's name for the Mobile Ads AdRequest: extends it (stand-in in com.google.android.gms.ads).
package H1;

import com.google.android.gms.ads.AdRequest;

public class f_2 extends AdRequest {
    public f_2(AdRequest.Builder builder) { super(builder); }
}
