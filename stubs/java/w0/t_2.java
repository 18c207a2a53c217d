// R8's name for androidx.room.RoomSQLiteQuery: the wrapper of db.Query; e hands on to acquire, u to bindString, f to release.
package w0;

import androidx.room.RoomSQLiteQuery;

public class t_2 extends persistence.Query {
    public t_2(RoomSQLiteQuery query) { super(query); }

    public static t_2 e(String sql, int argumentCount) { return new t_2(RoomSQLiteQuery.acquire(sql, argumentCount)); }

    public void u(String value, int index) { query.bindString(index, value); }

    public void f() { query.release(); }
}
