// R8's name for AppCompat's AlertDialog: extends it; K2.e_2 builds it from an h.d_2.
package h;

import android.content.Context;

public class g_2 extends androidx.appcompat.app.AlertDialog implements C_2 {
    public g_2(Context context) { super(context); }
}
