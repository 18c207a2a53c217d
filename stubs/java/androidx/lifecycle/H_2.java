// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
// (R8's name for androidx.lifecycle.ProcessLifecycleOwner's state.)
package androidx.lifecycle;

public class H_2 {
    public int n;
    public int o;
    public boolean p;
    public boolean q;
    public LifecycleRegistry s;
}
