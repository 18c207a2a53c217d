// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
// (androidx.fragment's child state restore.)
package fragments;

public class BaseFragment {
    public ChildManager childManager = new ChildManager();
    public Object savedState;

    public static class ChildManager {
        public StateRestorer stateRestorer = new StateRestorer();
    }

    public static class StateRestorer {
        public void restore(Object state) {
        }
    }
}
