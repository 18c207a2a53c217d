// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
// (Material's SideSheetBehavior: v its drag helper, u its state, x sets the state.)
package sheets;

import dragging.DragHelper;

public class SideSheetBehavior {
    public DragHelper v;
    public int u;

    public void x(int state) {
        u = state;
    }
}
