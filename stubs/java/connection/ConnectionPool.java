// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
// (OkHttp's RealConnectionPool.)
package connection;

import java.util.ArrayDeque;

public class ConnectionPool {
    public final ArrayDeque<PooledConnection> connections = new ArrayDeque<>();
    public long keepAliveNanos;
    public int maxIdle;
    public boolean cleanupRunning;

    public int inUseCount(PooledConnection connection, long now) {
        // Always 0; the real pool counts the connection's live calls.
        return 0;
    }
}
