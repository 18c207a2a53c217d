// R8's name for androidx.room.util.CursorUtil (merged): h hands on to getColumnIndexOrThrow.
package p2;

public final class a_2 {
    private a_2() {}

    public static int h(android.database.Cursor cursor, String name) { return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name); }
}
