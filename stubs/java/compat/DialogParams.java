// R8's name for AppCompat's AlertController.AlertParams (what an AlertDialog.Builder collects).
package compat;

import android.content.DialogInterface;

public class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;
    public android.view.View view;
}
