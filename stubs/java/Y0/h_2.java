// Stand-in for WorkManager's internal NetworkStateTracker helpers, merged into the app's classes by R8; it only
// lets the app's dead library branch (NetworkMonitor kind 1) compile.
package Y0;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class h_2 {
    public static final String a = "NetworkStateTracker";

    private h_2() {}

    public static W0.h_2 a(ConnectivityManager manager) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        // WorkManager checks validation; here validated just copies connected.
        return new W0.h_2(connected, connected, manager.isActiveNetworkMetered(), info != null && !info.isRoaming());
    }
}
