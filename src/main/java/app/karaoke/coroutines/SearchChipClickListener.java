/*
 * Click handler for a search suggestion row, where kind picks the action. Kind 0 runs the
 * suggestion: it hides the search view and searches for the suggestion's text. Any other kind
 * copies the text into the search view for editing, with the cursor at the end and the keyboard
 * requested again.
 */
package app.karaoke.coroutines;

import android.view.View;

import com.google.android.material.search.SearchView;
import com.garlaza.karaokepro.MainActivity;

import search.SearchSuggestion;

public final class SearchChipClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemAdapter owner;
    public final SearchSuggestion item;

    public SearchChipClickListener(ItemAdapter itemAdapter, SearchSuggestion suggestion, int i) {
        this.kind = i;
        this.owner = itemAdapter;
        this.item = suggestion;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ItemAdapter itemAdapter = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                SearchSuggestion suggestion = this.item;
                a1.q_2 handler = itemAdapter.clickHandler;
                MainActivity mainActivity = (MainActivity) handler.o;
                // The search view is hidden before the query is applied.
                mainActivity.getBinding().searchView.hide();
                // Mask bit 2 makes the helper use the default for its second argument, so the
                // false passed here is replaced; the text is used as given.
                MainActivity.applySearchQuery$default(mainActivity, suggestion.text, false, 2);
                return;
            default:
                ItemAdapter itemAdapter2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemAdapter2, "this$0");
                SearchSuggestion suggestion2 = this.item;
                a1.q_2 handler2 = itemAdapter2.clickHandler;
                SearchView searchView = (SearchView) handler2.p;
                Runnable delayedTask = searchView::requestFocusAndShowKeyboard;
                // The focus and keyboard request runs 100 ms later, after setText and setSelection
                // below, which run right away.
                searchView.getEditText().postDelayed(delayedTask, 100L);
                searchView.setText(suggestion2.text);
                // Puts the cursor after the last character: for a 7-character text the selection
                // index is 7.
                searchView.getEditText().setSelection(searchView.getEditText().getText().length());
                return;
        }
    }
}
