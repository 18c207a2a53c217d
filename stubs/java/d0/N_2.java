// R8's name for androidx.fragment.app.FragmentManager; the row adapter (VideoListAdapter) now hands on to Glide's public API, so
// only its import names this class and nothing is called on it.
package d0;

public final class N_2 {
    private N_2() {}
}
