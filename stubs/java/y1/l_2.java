// R8's name for com.bumptech.glide.manager.RequestManagerRetriever; the row adapter (VideoListAdapter) now hands on to Glide's public API, so
// only its import names this class and nothing is called on it.
package y1;

public final class l_2 {
    private l_2() {}
}
