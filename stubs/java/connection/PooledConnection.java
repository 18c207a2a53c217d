// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
package connection;

import java.net.Socket;

public class PooledConnection {
    public long idleAtNanos;
    public Socket socket;
}
