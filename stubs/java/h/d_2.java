// R8's name for AppCompat's AlertController.AlertParams: the fields the app sets, under R8's
// names; apply() hands them on to the dialog's setters.
package h;

import android.content.DialogInterface;
import android.view.View;

public class d_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    public boolean m = true;
    public View r;

    public void apply(g_2 dialog) {
        if (d != null) dialog.setTitle(d);
        if (f != null) dialog.setMessage(f);
        if (g != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, g, h);
        if (i != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, i, j);
        if (k != null) dialog.setButton(DialogInterface.BUTTON_NEUTRAL, k, l);
        if (r != null) dialog.setView(r);
        dialog.setCancelable(m);
    }
}
