package com.garlaza.karaokepro.fragments;

/**
 * Adaptador del {@code ViewPager2} de {@link MainFragment}, con cuatro páginas.
 */
public final class MainPagerAdapter extends pager.FragmentPageAdapter {
    @Override
    public final int getItemCount() {
        // Fixed page count: the tab layout gets four tabs.
        return 4;
    }

    public MainPagerAdapter(MainFragment mainFragment) {
        super(mainFragment);
    }
}
