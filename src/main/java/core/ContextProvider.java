package core;

import android.content.Context;

import com.garlaza.karaokepro.App;

/**
 * The application context, under the name the background conversion (Wk) reads it by.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getContext() {
        return App.instance;
    }
}
