package app.history;

import androidx.room.RoomDatabase;

/**
 * A shared statement running the SQL of another one (a RecordSharedStatement kind), under the
 * name the PlayHistory callables cast the DAO's statements to.
 */
public class SqlStatementPool extends w0.v_2 {
    public final w0.v_2 source;

    public SqlStatementPool(RoomDatabase database, w0.v_2 source) {
        super(database);
        this.source = source;
    }

    @Override
    public final String c() {
        return source.c();
    }
}
