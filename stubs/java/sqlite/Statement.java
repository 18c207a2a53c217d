// A name the first commit gave androidx.sqlite.db.SupportSQLiteStatement: the wrapper of dbimpl.Statement, with bindString's arguments in the order the callers pass them.
package sqlite;

public class Statement extends dbimpl.Statement {
    public Statement(androidx.sqlite.db.SupportSQLiteStatement statement) { super(statement); }

    public void bindString(String value, int index) { statement.bindString(index, value); }
}
