// Stand-in for Material's text-field password-toggle end icon (an internal R8 merged into
// ViewClickListener's kinds); no caller passes it, so only the members that listener names.
package textfield;

import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText editText;

    public void refreshToggleIcon() {
    }
}
