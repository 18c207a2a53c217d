// R8's name for androidx.room.util.DBUtil (merged): A hands on to query, without a cancellation signal.
package r2;

public final class e_2 {
    private e_2() {}

    public static android.database.Cursor A(androidx.room.RoomDatabase database, androidx.sqlite.db.SupportSQLiteQuery query) { return androidx.room.util.DBUtil.query(database, query, false, null); }
}
