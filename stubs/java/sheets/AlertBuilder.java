// R8's name for androidx.appcompat.app.AlertDialog.Builder: it collects the same params and builds
// the real AlertDialog (compat.AlertBox) from them.
package sheets;

import android.content.Context;
import android.content.DialogInterface;

import compat.AlertBox;
import compat.AlertParams;
import compat.DialogParams;

public class AlertBuilder {
    public final Context context;
    public final DialogParams params = new AlertParams();

    public AlertBuilder(Context context) { this.context = context; }

    public AlertBuilder setTitle(int titleId) { params.title = context.getText(titleId); return this; }

    public AlertBuilder setMessage(int messageId) { params.message = context.getText(messageId); return this; }

    public AlertBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) { params.positiveText = context.getText(textId); params.positiveListener = listener; return this; }

    public AlertBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) { params.negativeText = context.getText(textId); params.negativeListener = listener; return this; }

    public AlertBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) { params.neutralText = context.getText(textId); params.neutralListener = listener; return this; }

    public AlertBox create() {
        AlertBox dialog = new AlertBox(context);
        if (params.title != null) dialog.setTitle(params.title);
        if (params.message != null) dialog.setMessage(params.message);
        if (params.view != null) dialog.setView(params.view);
        if (params.positiveText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        if (params.negativeText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
        if (params.neutralText != null) dialog.setButton(DialogInterface.BUTTON_NEUTRAL, params.neutralText, params.neutralListener);
        dialog.setCancelable(params.cancelable);
        return dialog;
    }

    public AlertBox show() {
        AlertBox dialog = create();
        dialog.show();
        return dialog;
    }
}
