// Stand-in for WorkManager's internal BatteryChargingTracker tag holder, merged into the app's classes by R8; it only
// lets the app's dead library branch (MediaStateReceiver kind 3) compile.
package Y0;

public final class b_2 {
    public static final String a = "BatteryChargingTracker";

    private b_2() {}
}
