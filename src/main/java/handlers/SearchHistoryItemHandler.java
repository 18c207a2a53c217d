package handlers;

import com.google.android.material.search.SearchView;
import com.garlaza.karaokepro.MainActivity;

/**
 * What the search view's rows call back (ItemAdapter's clickHandler): o is the activity that runs
 * the search and shows the delete dialog, p the search view whose box a row can be copied into.
 */
public final class SearchHistoryItemHandler extends a1.q_2 {
    /**
     * Only hands its three arguments on to a1.q_2, unchanged.
     */
    public SearchHistoryItemHandler(MainActivity activity, int kind, SearchView searchView) {
        super(activity, kind, searchView);
    }
}
