// A name the first commit gave androidx.room.SharedSQLiteStatement: extends it; acquire wraps the real statement (B0.k_2), release hands the real one back.
package db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(RoomDatabase database) { super(database); }

    @Override
    public B0.k_2 acquire() { return new B0.k_2(super.acquire()); }

    @Override
    public void release(SupportSQLiteStatement statement) { super.release(((dbimpl.Statement) statement).statement); }
}
