// Stand-in for an internal class of the Google Mobile Ads SDK (not served by the registry); it only
// lets the app code that references it compile. No ad code runs here.
package N1;

import android.content.Context;

public class g_2 {
    public Object j(Context context) {
        return null;
    }
}
