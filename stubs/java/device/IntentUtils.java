// Stand-in for the Google Mobile Ads SDK's screen-state watcher merged into the app's classes by R8; it only
// lets the app's dead library branch (MediaStateReceiver kind 2) compile.
package device;

public class IntentUtils {
    public boolean userPresent;
}
