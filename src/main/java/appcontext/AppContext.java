package appcontext;

import android.content.Context;

import com.garlaza.karaokepro.App;

/** The application context, for code that has no context of its own. */
public final class AppContext {
    private AppContext() {}

    public static Context get() {
        return App.Companion.getInstance();
    }
}
