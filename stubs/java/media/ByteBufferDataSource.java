// Stand-in for an internal class of Glide merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package media;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public class ByteBufferDataSource extends MediaDataSource {
    public ByteBufferDataSource(ByteBuffer buffer) {
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        return -1;
    }

    @Override
    public long getSize() {
        return 0;
    }

    @Override
    public void close() {
    }
}
