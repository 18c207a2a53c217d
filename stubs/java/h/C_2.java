// R8's name for AppCompat's AppCompatDialog, as the members the app calls on it; h.g_2 (the
// AlertDialog) gets them from the library's AppCompatDialog.
package h;

import android.view.View;

public interface C_2 {
    <T extends View> T findViewById(int id);

    void dismiss();

    boolean isShowing();

    void show();
}
