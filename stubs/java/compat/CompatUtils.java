// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
// (androidx.core's TraceCompat / TypefaceCompatUtil helpers.)
package compat;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public final class CompatUtils {
    public static String traceSectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // Always null here; the real helper memory-maps the file's contents.
        return null;
    }
}
