// R8's name for androidx.appcompat.app.AppCompatActivity: the thin base extends the real class through
// compat.CompatActivity (another R8 name for the same class), so an activity of either name passes for both.
package h;

import compat.CompatActivity;

public abstract class j_2 extends CompatActivity {
}
