// R8's name for androidx.sqlite.db.SupportSQLiteStatement: the wrapper of dbimpl.Statement; each member hands on to the real statement.
package B0;

public class k_2 extends sqlite.Statement {
    public k_2(androidx.sqlite.db.SupportSQLiteStatement statement) { super(statement); }

    public void u(String value, int index) { statement.bindString(index, value); }

    public void k(int index) { statement.bindNull(index); }

    public void p(int index, long value) { statement.bindLong(index, value); }

    public int c() { return statement.executeUpdateDelete(); }

    public long a() { return statement.executeInsert(); }
}
