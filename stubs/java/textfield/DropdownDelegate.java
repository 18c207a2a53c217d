// Stand-in for Material's text-field dropdown end icon (an internal R8 merged into
// ViewClickListener's kinds); no caller passes it, so only the member that listener names.
package textfield;

public class DropdownDelegate {
    public void toggleDropdown() {
    }
}
