// R8's name for Material's BottomSheetDialog (sheets.SheetDialog): it is that dialog.
package K2;

public class o_2 extends dialogs.PopupDialog {
    public o_2(android.content.Context context) { super(context); }
}
