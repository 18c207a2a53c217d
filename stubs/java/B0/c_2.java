// R8's name for androidx.sqlite.db.SupportSQLiteDatabase: a wrapper around the database the real library hands out; g hands on to execSQL.
package B0;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class c_2 {
    public final SupportSQLiteDatabase database;

    public c_2(SupportSQLiteDatabase database) { this.database = database; }

    public void g(String sql) { database.execSQL(sql); }
}
