// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
package endicons;

import android.widget.AutoCompleteTextView;

public class DropdownDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean dropdownShowing;

    public void setEndIconChecked(boolean checked) {
    }
}
