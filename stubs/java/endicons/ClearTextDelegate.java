// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
// (Material's TextInputLayout end icon delegates.)
package endicons;

public class ClearTextDelegate {
    public void animateIcon(boolean show) {
    }
}
