// R8's name (kind 3) for the Mobile Ads AdRequest.Builder: extends it.
package a1;

import com.google.android.gms.ads.AdRequest;

public class j_2 extends AdRequest.Builder {
    public j_2(int kind) { super(); }
}
