package playlist;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of the main fragment. Page changes are done by the TabLayoutMediator, so a tab
 * selection needs nothing more here.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    /**
     * Keep these empty: the mediator already changes the page, and a change here would be a second
     * one.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
