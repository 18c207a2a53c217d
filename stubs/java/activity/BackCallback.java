// R8's name for androidx.activity.OnBackPressedCallback: the constructor hands on to it.
package activity;

import androidx.activity.OnBackPressedCallback;

public abstract class BackCallback extends OnBackPressedCallback {
    public BackCallback(boolean enabled) { super(enabled); }
}
