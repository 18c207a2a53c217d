package app.karaoke.coroutines;

import android.content.SharedPreferences;

/** The app's preference helper (App.preferenceHelper, which is PlaylistSyncer): the shared preferences. */
public interface PreferenceHelper {
    /**
     * A static interface method, so it is called through PreferenceHelper itself and never through
     * an instance.
     */
    static SharedPreferences getSharedPrefs() {
        return PlaylistSyncer.getSharedPrefs();
    }
}
