// Stand-in for an internal class of androidx.sqlite merged into the app's classes by R8; it only
// lets the app's dead library branch compile.
package sqliteimpl;

import android.content.Context;

import db.DatabaseCallback;
import sqlite.OpenHelper;

public class FrameworkOpenHelper implements OpenHelper {
    public FrameworkOpenHelper(Context context, String name, DatabaseCallback callback, boolean noBackup, boolean allowDataLoss) {
    }
}
