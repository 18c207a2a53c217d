// R8's name for androidx.appcompat.app.AppCompatActivity: the thin base extends the real class through
// compat.CompatActivity (another R8 name for the same class), so an activity of either name passes for both.
// It bridges the members the watch screen calls under R8's names: q (the lifecycle; a adds an
// observer), j() (the back dispatcher; c presses back) and m() (the support action bar).
package h;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LifecycleObserver;

import compat.CompatActivity;

public abstract class j_2 extends CompatActivity {
    public final Observers q = new Observers();

    public final Back j() { return new Back(); }

    public final ActionBar m() { return getSupportActionBar(); }

    public final class Observers {
        public void a(LifecycleObserver observer) { getLifecycle().addObserver(observer); }
    }

    public final class Back {
        public void c() { getOnBackPressedDispatcher().onBackPressed(); }
    }
}
