// R8's name for Material's MaterialAlertDialogBuilder: o holds the AppCompat alert params
// (h.d_2), h() builds the AppCompat AlertDialog from them; r, p, m, n set title and buttons.
package K2;

import android.content.Context;
import android.content.DialogInterface;

public class e_2 {
    public final Context context;
    public final Object o = new h.d_2();

    public e_2(Context context) { this.context = context; }

    public final h.g_2 h() { h.g_2 dialog = new h.g_2(context); ((h.d_2) o).apply(dialog); return dialog; }

    public final void r(int titleId) { ((h.d_2) o).d = context.getText(titleId); }

    public final void p(int textId, DialogInterface.OnClickListener listener) { ((h.d_2) o).g = context.getText(textId); ((h.d_2) o).h = listener; }

    public final void m(int textId, DialogInterface.OnClickListener listener) { ((h.d_2) o).i = context.getText(textId); ((h.d_2) o).j = listener; }

    public final void n(int textId, DialogInterface.OnClickListener listener) { ((h.d_2) o).k = context.getText(textId); ((h.d_2) o).l = listener; }
}
