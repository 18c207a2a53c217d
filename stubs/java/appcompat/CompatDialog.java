// R8's name for androidx.appcompat.app.AppCompatDialog as the app holds its dialogs: the dialog
// calls the app makes on it, each the real Dialog's own.
package appcompat;

import android.content.DialogInterface;

public interface CompatDialog extends DialogInterface {
    void show();

    boolean isShowing();

    void setOnShowListener(DialogInterface.OnShowListener listener);

    void setOnDismissListener(DialogInterface.OnDismissListener listener);
}
