// R8's name for androidx.lifecycle.LifecycleRegistry; the row adapter (VideoListAdapter) now hands on to Glide's public API, so
// only its import names this class and nothing is called on it.
package androidx.lifecycle;

public final class w_2 {
    private w_2() {}
}
