// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {
    }
}
