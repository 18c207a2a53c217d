// Stand-in for an internal class of androidx.sqlite merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package dbimpl;

import android.content.Context;

import request.Request;
import support.DatabaseCallback;

public class OpenHelper implements Request {
    /**
     * Ignores all arguments; the real helper keeps them to open the database.
     */
    public OpenHelper(Context context, String name, DatabaseCallback callback, boolean noBackup, boolean allowDataLoss) {
    }
}
