// A name the first commit gave androidx.room.util.CursorUtil: indexOrThrow hands on to getColumnIndexOrThrow.
package cursors;

public final class CursorColumns {
    private CursorColumns() {}

    public static int indexOrThrow(android.database.Cursor cursor, String name) { return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name); }
}
