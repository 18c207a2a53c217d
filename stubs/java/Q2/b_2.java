// R8's name for Material's MaterialAlertDialogBuilder as the app calls it: a K2.e_2 (the builder under its
// other R8 name, o = the AlertController params h.d_2, h() = create) with the setters under Q2's names,
// each handing on to the params; R8 folded the constant arguments of C, D and E into them.
package Q2;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends K2.e_2 {
    public b_2(Context context) { super(context); }

    /** setTitle(int). */
    public final b_2 H(int titleId) { r(titleId); return this; }

    /** setPositiveButton(int, listener). */
    public final b_2 G(int textId, DialogInterface.OnClickListener listener) { p(textId, listener); return this; }

    /** setNegativeButton(CharSequence, listener). */
    public final b_2 F(CharSequence text, DialogInterface.OnClickListener listener) { ((h.d_2) o).i = text; ((h.d_2) o).j = listener; return this; }

    /** setNegativeButton(Cancel, listener): the text id is the one constant R8 folded in (0x7f13003b). */
    public final b_2 E(DialogInterface.OnClickListener listener) { m(0x7f13003b, listener); return this; }

    /** A setter R8 kept with its constant argument folded in; the constant is not recoverable, so it only
     * keeps the dialog cancelable, as the caller's params write next to it does. */
    public final b_2 C() { ((h.d_2) o).m = true; return this; }

    /** As C: the second such setter, kept after the caller's params write. */
    public final b_2 D() { ((h.d_2) o).m = true; return this; }

    /** show(): creates the dialog from the params and shows it. */
    public final h.g_2 t() { h.g_2 dialog = h(); dialog.show(); return dialog; }
}
