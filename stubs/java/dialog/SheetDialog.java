// A second name of Material's BottomSheetDialog (sheets.SheetDialog).
package dialog;

public class SheetDialog extends sheets.SheetDialog {
    public SheetDialog(android.content.Context context) { super(context); }
}
