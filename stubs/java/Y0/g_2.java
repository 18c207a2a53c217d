// Stand-in for WorkManager's internal NetworkStateTracker, merged into the app's classes by R8; it only lets the
// app's dead library branch (NetworkMonitor kind 1) compile.
package Y0;

import android.net.ConnectivityManager;

public class g_2 {
    public final ConnectivityManager f;
    public Object state;

    public g_2(ConnectivityManager manager) {
        this.f = manager;
    }

    public void b(Object newState) {
        this.state = newState;
    }
}
