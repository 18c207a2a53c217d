// A second name of androidx.appcompat.app.AlertDialog.Builder (sheets.AlertBuilder).
package dialog;

public class AlertBuilder extends sheets.AlertBuilder {
    public AlertBuilder(android.content.Context context) { super(context); }
}
