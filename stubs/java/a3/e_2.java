// R8's name for a runnable of Material's SearchView (kind 0: focus the text field and show the keyboard); it hands
// on to SearchView.requestFocusAndShowKeyboard.
package a3;

import com.google.android.material.search.SearchView;

public final class e_2 implements Runnable {
    public final SearchView searchView;
    public final int kind;

    public e_2(SearchView searchView, int kind) {
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public void run() { searchView.requestFocusAndShowKeyboard(); }
}
