// Stand-in for an internal class of the Google Mobile Ads SDK merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package overlay;

import android.content.Intent;

public class OpenGmsgData {
    public boolean directLaunch;
    public NavigationListener navigationListener;
    public Intent intent;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String intentFlags;
}
