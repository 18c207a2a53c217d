// R8's name for AppCompat's AlertDialog: extends it; K2.e_2 builds it from an h.d_2. s is its
// AlertController (mAlert) as the app reads it: s.i the button the app styles (the neutral one).
package h;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

public class g_2 extends androidx.appcompat.app.AlertDialog implements C_2, appcompat.CompatDialog {
    public final Controller s = new Controller();

    public g_2(Context context) { super(context); }

    /** The AlertController's buttons, read after show() (when they exist). */
    public final class Controller {
        public Button getI() { return getButton(DialogInterface.BUTTON_NEUTRAL); }
    }
}
