// Stand-in for a Material date-picker internal (R8's name) merged into ViewClickListener's kinds;
// no caller passes it, so only the member that listener names is here.
package com.google.android.material.datepicker;

public class k_2 {
    public void a0() {
    }
}
