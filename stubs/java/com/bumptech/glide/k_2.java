// R8's name for com.bumptech.glide.RequestBuilder; the row adapter (VideoListAdapter) now hands on to Glide's public API, so
// only its import names this class and nothing is called on it.
package com.bumptech.glide;

public final class k_2 {
    private k_2() {}
}
