// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
package support;

import java.nio.MappedByteBuffer;

public final class MetadataReader {
    public static Object read(MappedByteBuffer buffer) {
        return null;
    }
}
