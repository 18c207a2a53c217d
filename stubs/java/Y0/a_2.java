// Stand-in for WorkManager's internal BroadcastReceiverConstraintTracker, merged into the app's classes by R8;
// it only lets the app's dead library branch (MediaStateReceiver kind 3) compile.
package Y0;

public class a_2 {
    public int g;
    public Object state;

    public void b(Object newState) {
        this.state = newState;
    }
}
