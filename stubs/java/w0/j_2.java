// R8's name for androidx.room.EntityInsertionAdapter: extends it; c is createQuery, e is bind (on the B0.k_2 wrapper), f is insert, a and d acquire and release.
package w0;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class j_2 extends EntityInsertionAdapter<Object> {
    public j_2(RoomDatabase database) { super(database); }

    public abstract String c();

    public abstract void e(B0.k_2 statement, Object entity);

    @Override
    protected String createQuery() { return c(); }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) { e((B0.k_2) statement, entity); }

    @Override
    public B0.k_2 acquire() { return new B0.k_2(super.acquire()); }

    @Override
    public void release(SupportSQLiteStatement statement) { super.release(((dbimpl.Statement) statement).statement); }

    public B0.k_2 a() { return acquire(); }

    public void d(SupportSQLiteStatement statement) { release(statement); }

    public void f(Object entity) { insert(entity); }
}
