// Stand-in for a library's local broadcast dispatcher merged into the app's classes by R8; it only lets the
// app's dead library branch (MediaStateReceiver kind 1) compile.
package broadcast;

import java.util.WeakHashMap;

public class RequestParams {
    public final WeakHashMap<Object, Object> receivers = new WeakHashMap<>();
}
