// R8's name for androidx.room.migration.Migration: extends it; migrate hands the database, wrapped as B0.c_2, to a.
package x0;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) { super(startVersion, endVersion); }

    public abstract void a(B0.c_2 db);

    @Override
    public void migrate(SupportSQLiteDatabase db) { a(new B0.c_2(db)); }
}
