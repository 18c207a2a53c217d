// R8's name for androidx.fragment.app.Fragment; the row adapter (VideoListAdapter) now hands on to Glide's public API, so
// only its import names this class and nothing is called on it.
package d0;

public final class v_2 {
    private v_2() {}
}
