// R8's name for com.bumptech.glide.load.resource.bitmap.CenterInside; the row adapter (VideoListAdapter) now hands on to Glide's public API, so
// only its import names this class and nothing is called on it.
package s1;

public final class i {
    private i() {}
}
