/*
 * Submits the query typed into the expanded search view when the keyboard's editor action fires.
 */
package app.karaoke.coroutines;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.search.SearchView;
import com.garlaza.karaokepro.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;
    public final MainActivity activity;

    public SearchEditorActionListener(SearchView searchView, MainActivity mainActivity) {
        this.searchView = searchView;
        this.activity = mainActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int noFlag = MainActivity.NO_FLAG;
        boolean result = false;
        SearchView searchView = this.searchView;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(textView, "v");
        CharSequence search = textView.getText();
        // A null or whitespace-only query is swallowed by returning true, with nothing searched
        // and the view left open. A real query hides the view, is applied, and returns false, so
        // the event is not reported as handled.
        if (search == null || StringsKt.isBlank(search)) {
            result = true;
        } else {
            searchView.hide();
            MainActivity.applySearchQuery(activity, textView.getText().toString(), false, 2);
        }
        return result;
    }
}
