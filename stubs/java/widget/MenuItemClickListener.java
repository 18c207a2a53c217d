// R8's name for AppCompat's Toolbar.OnMenuItemClickListener; it adds nothing to it.
package widget;

import androidx.appcompat.widget.Toolbar;

public interface MenuItemClickListener extends Toolbar.OnMenuItemClickListener {
}
