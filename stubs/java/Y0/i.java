// Stand-in for WorkManager's internal StorageNotLowTracker tag holder, merged into the app's classes by R8; it only
// lets the app's dead library branch (MediaStateReceiver kind 3) compile.
package Y0;

public final class i {
    public static final String a = "StorageNotLowTracker";

    private i() {}
}
