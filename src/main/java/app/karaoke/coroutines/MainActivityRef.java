/*
 * Holds one MainActivity reference, set at construction and never replaced.
 */
package app.karaoke.coroutines;

import com.garlaza.karaokepro.MainActivity;

public final class MainActivityRef {
    public final MainActivity activity;

    public MainActivityRef(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
