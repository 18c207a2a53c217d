// A third name of Material's BottomSheetDialog (sheets.SheetDialog).
package dialogs;

public class PopupDialog extends dialog.SheetDialog {
    public PopupDialog(android.content.Context context) { super(context); }
}
