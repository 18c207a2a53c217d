// R8's name for an internal class of Google's UMP consent SDK; it hands on to the UMP stand-in in com.google.android.ump.
package consent;

import android.content.Context;

/** The SDK's components of the application, made once. */
public class ConsentComponents {
    private static ConsentComponents components;
    public final Object informationProvider;

    private ConsentComponents(Context context) {
        this.informationProvider = new InformationProvider(context);
    }

    public static synchronized ConsentComponents get(Context context) {
        if (components == null) components = new ConsentComponents(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return components;
    }
}
