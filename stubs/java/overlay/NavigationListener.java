// Stand-in for an internal class of the Google Mobile Ads SDK merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package overlay;

public interface NavigationListener {
    void onDirectLaunchResult(int result);

    void onIntentLaunched(boolean launched);
}
