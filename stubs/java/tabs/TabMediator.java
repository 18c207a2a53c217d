// R8's name for com.google.android.material.tabs.TabLayoutMediator (final, so this holds one):
// the constructor and attach hand on to it.
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabMediator {
    public final TabLayoutMediator mediator;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) { this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy); }

    public void attach() { mediator.attach(); }
}
