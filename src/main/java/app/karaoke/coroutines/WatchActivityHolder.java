package app.karaoke.coroutines;

import com.garlaza.karaokepro.WatchActivity;

/**
 * Pairs an activity with an index; both are fixed at construction.
 */
public final class WatchActivityHolder {
    public final WatchActivity activity;
    public final int index;
    public WatchActivityHolder(WatchActivity watchActivity, int index) {
        this.index = index;
        this.activity = watchActivity;
    }
}
