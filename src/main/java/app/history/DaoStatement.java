package app.history;

import androidx.room.RoomDatabase;

/**
 * A shared statement running the SQL of another one (a RecordSharedStatement kind), under the
 * name the Fav and SearchHistory callables cast the DAO's statements to.
 */
public final class DaoStatement extends SqlStatementPool {
    /**
     * Only source's SQL text is used; this statement keeps its own pooled instance.
     */
    public DaoStatement(RoomDatabase database, RecordSharedStatement source) {
        super(database, source);
    }
}
