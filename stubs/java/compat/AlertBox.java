// R8's name for androidx.appcompat.app.AlertDialog: it is that dialog.
package compat;

import android.content.Context;

public class AlertBox extends androidx.appcompat.app.AlertDialog implements appcompat.CompatDialog {
    public AlertBox(Context context) { super(context); }
}
