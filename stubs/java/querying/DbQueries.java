// A name the first commit gave androidx.room.util.DBUtil: query hands on to its query, without a cancellation signal.
package querying;

public final class DbQueries {
    private DbQueries() {}

    public static android.database.Cursor query(androidx.room.RoomDatabase database, androidx.sqlite.db.SupportSQLiteQuery query) { return androidx.room.util.DBUtil.query(database, query, false, null); }
}
