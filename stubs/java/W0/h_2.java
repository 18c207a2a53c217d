// Stand-in for WorkManager's internal NetworkState (connected, validated, metered, not roaming), merged into the
// app's classes by R8; it only lets the app's dead library branch (NetworkMonitor kind 1) compile.
package W0;

public final class h_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public h_2(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.a = connected;
        this.b = validated;
        this.c = metered;
        this.d = notRoaming;
    }
}
