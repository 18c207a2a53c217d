// R8's name for androidx.appcompat's Toolbar.OnMenuItemClickListener (what SearchBar and SearchView take); it is that interface.
package widgets;

import androidx.appcompat.widget.Toolbar;

public interface MenuItemClickListener extends Toolbar.OnMenuItemClickListener {
}
