// R8's name for androidx.viewpager2.adapter.FragmentStateAdapter: the constructor hands on to it.
package pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class FragmentPageAdapter extends FragmentStateAdapter {
    public FragmentPageAdapter(Fragment fragment) { super(fragment); }
}
