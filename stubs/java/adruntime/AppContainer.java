// Stand-in for an internal class of the Google Mobile Ads SDK merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package adruntime;

import app.history.LauncherHelper;

import support.IntentUtils;

public class AppContainer {
    public static AppContainer instance;
    public IntentUtils intentUtils;
    public LauncherHelper launcherHelper;
}
