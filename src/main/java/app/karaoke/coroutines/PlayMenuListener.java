package app.karaoke.coroutines;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;

import com.garlaza.karaokepro.PlayActivity;
import com.garlaza.karaokepro.R;
import com.garlaza.karaokepro.fragments.MainFragment;
import android.widget.ProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class PlayMenuListener implements androidx.appcompat.widget.Toolbar.OnMenuItemClickListener, support.ActionCallback, sqlite.OpenHelperFactory,
        StatisticsCallback, TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {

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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playActivity, "this$0");
        // Only the menu item with this id is handled, and it sets orientation 11. Other items
        // return false so they can be handled elsewhere.
        if (item.getItemId() == R.id.action_rotate) {
            playActivity.setRequestedOrientation(11);
            return true;
        }
        return false;
    }

    @Override
    public sqlite.OpenHelper createOpenHelper(sqlite.OpenHelperConfiguration configuration) {
        Context applicationContext = (Context) this.context;
        db.DatabaseCallback callback = (db.DatabaseCallback) configuration.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String str = (String) configuration.name;
        // An empty or null name is rejected because the helper opens the database in the no-backup
        // directory, as the message says.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new sqliteimpl.FrameworkOpenHelper(applicationContext, str, callback, true, true);
    }

    /**
     * Kind 2: the progress of the m4a -> wav conversion on the watch screen's progress bar (its max
     * is the take's length in milliseconds). ProgressBar posts the change itself when called off the
     * main thread.
     */
    @Override
    public void apply(Statistics statistics) {
        ((ProgressBar) this.context).setProgress((int) statistics.getTime());
    }

    /** Kind 3: the titles of the main screen's four tabs. */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText(R.string.tab_songs);
                return;
            case 1:
                tab.setText(R.string.tab_history);
                return;
            case 2:
                tab.setText(R.string.tab_favorites);
                return;
            default:
                tab.setText(R.string.tab_recordings);
        }
    }

    /**
     * Kind 4: pull-to-refresh on a page of the main screen. The search page runs its query again;
     * the other pages follow the database already, so only the spinner stops.
     */
    @Override
    public void onRefresh() {
        MainFragment.MainFragmentState page = (MainFragment.MainFragmentState) this.context;
        if (page.position == 0) {
            LibraryViewModel viewModel = page.getViewModel();
            LibraryViewModel.searchDefault(viewModel, viewModel.query, 0);
        }
        if (page.binding != null) {
            ((SwipeRefreshLayout) page.binding.swipeRefresh).setRefreshing(false);
        }
    }
}
