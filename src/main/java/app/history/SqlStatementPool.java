package app.history;

import androidx.room.RoomDatabase;

/**
 * A shared statement running the SQL of another one (a RecordSharedStatement kind), under the
 * name the PlayHistory callables cast the DAO's statements to.
 */
public class SqlStatementPool extends androidx.room.SharedSQLiteStatement {
    public final RecordSharedStatement source;

    public SqlStatementPool(RoomDatabase database, RecordSharedStatement source) {
        super(database);
        this.source = source;
    }

    @Override
    public final String createQuery() {
        // Room calls this when it compiles a new statement, so the SQL is always the one source's
        // kind selects.
        return source.createQuery();
    }
}
