// Stand-in for an internal class of androidx.preference merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package listener;

import androidx.preference.Preference;

public interface ActivityListener {
    CharSequence getSummary(Preference preference);
}
