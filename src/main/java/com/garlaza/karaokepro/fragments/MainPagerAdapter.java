package com.garlaza.karaokepro.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Adaptador del {@code ViewPager2} de {@link MainFragment}, con cuatro páginas.
 */
public final class MainPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        // Fixed page count: the tab layout gets four tabs.
        return 4;
    }

    public MainPagerAdapter(MainFragment mainFragment) {
        super(mainFragment);
    }

    /**
     * Crea la página de la posición dada; la recibe como argumento "object".
     */
    @Override
    public final Fragment createFragment(int position) {
        MainFragment.MainFragmentState page = new MainFragment.MainFragmentState();
        Bundle arguments = new Bundle();
        arguments.putInt("object", position);
        page.setArguments(arguments);
        return page;
    }
}
