// R8's name for an internal class of Google's UMP consent SDK; it hands on to the UMP stand-in in com.google.android.ump.
package consent;

import android.content.Context;

/** Provides the consent information of one application. */
public class InformationProvider {
    private final Context context;
    private ConsentInfo information;

    public InformationProvider(Context context) {
        this.context = context;
    }

    public synchronized Object provide() {
        if (information == null) information = new w2.M_2(context);
        return information;
    }
}
