package app.karaoke.coroutines;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;

import com.garlaza.karaokepro.PlayActivity;

public final class PlayMenuListener implements widget.MenuItemClickListener, support.ActionCallback, sqlite.OpenHelperFactory, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

    public final int kind;
    public final Object context;

    public PlayMenuListener(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int i = PlayActivity.DEFAULT_ZERO;
        Activity playActivity = (PlayActivity) this.context;
        intrinsics.Objects2.checkNotNullParameter(playActivity, "this$0");
        // Only the menu item with this id is handled, and it sets orientation 11. Other items
        // return false so they can be handled elsewhere.
        if (item.getItemId() == 2131296318) {
            playActivity.setRequestedOrientation(11);
            return true;
        }
        return false;
    }

    @Override
    public sqlite.OpenHelper createOpenHelper(sqlite.OpenHelperConfiguration configuration) {
        Context applicationContext = (Context) this.context;
        db.DatabaseCallback callback = (db.DatabaseCallback) configuration.callback;
        intrinsics.Objects2.checkNotNullParameter(callback, "callback");
        String str = (String) configuration.name;
        // An empty or null name is rejected because the helper opens the database in the no-backup
        // directory, as the message says.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new sqliteimpl.FrameworkOpenHelper(applicationContext, str, callback, true, true);
    }

    /**
     * Kind 3 (context: the MainFragment): the title of each page's tab (home, history, favourites,
     * recordings).
     */
    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        int[] titles = {com.garlaza.karaokepro.R.string.tab_home, com.garlaza.karaokepro.R.string.tab_history, com.garlaza.karaokepro.R.string.tab_favorites, com.garlaza.karaokepro.R.string.tab_recordings};
        tab.setText(titles[position]);
    }

    /**
     * Kind 4 (context: a list page): pull-to-refresh. The home page runs its search again; the
     * other lists follow the database, so the spinner only stops.
     */
    @Override
    public void onRefresh() {
        com.garlaza.karaokepro.fragments.MainFragment.MainFragmentState page = (com.garlaza.karaokepro.fragments.MainFragment.MainFragmentState) this.context;
        if (page.position == 0) {
            LibraryViewModel viewModel = page.getViewModel();
            LibraryViewModel.searchDefault(viewModel, viewModel.query, 0);
        }
        if (page.binding != null) {
            page.binding.swipeRefresh.setRefreshing(false);
        }
    }
}
