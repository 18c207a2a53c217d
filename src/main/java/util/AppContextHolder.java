package util;

import android.content.Context;

import com.garlaza.karaokepro.App;

/**
 * The application context, under the name RecordingFinisher reads it by.
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getContext() {
        return App.instance;
    }
}
