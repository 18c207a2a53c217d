// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
// (Material's SideSheetBehavior settle runnable.)
package sheets;

public class SettleTracker {
    public boolean pending;
    public Object behavior;
    public int targetState;

    public void settleTo(int state) {
    }
}
