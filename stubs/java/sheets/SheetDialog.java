// R8's name for Material's BottomSheetDialog: it is that dialog.
package sheets;

import android.content.Context;

public class SheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog implements appcompat.CompatDialog {
    public SheetDialog(Context context) { super(context); }
}
