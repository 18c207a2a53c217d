// R8's name for androidx.room.SharedSQLiteStatement: extends it (through db.SharedStatement); c is createQuery, a and d hand on to acquire and release.
package w0;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class v_2 extends persistence.SharedStatement {
    public v_2(androidx.room.RoomDatabase database) { super(database); }

    public abstract String c();

    @Override
    protected String createQuery() { return c(); }

    public B0.k_2 a() { return acquire(); }

    public void d(SupportSQLiteStatement statement) { release(statement); }
}
