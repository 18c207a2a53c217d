// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
package fonts;

import android.net.Uri;

public class FontInfo {
    public int resultCode;
    public Uri uri;
}
