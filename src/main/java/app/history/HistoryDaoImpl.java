package app.history;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

/**
 * Holds the PlayHistory insert adapter and statements; RecordSharedStatement kinds 4 to 7 are its
 * delete, clear, empty-publishedAt delete and update. PlayHistoryDao is the one kind of it.
 */
public abstract class HistoryDaoImpl {
    public final KaraokeDatabase_Impl database;
    public final RecordInsertionAdapter insertAdapter;
    public final RecordSharedStatement deleteStatement;
    public final SqlStatementPool deleteAllStatement;
    public final SqlStatementPool clearStatement;
    public final RecordSharedStatement updateStatement;
    public final LauncherHelper converters = new LauncherHelper();

    public HistoryDaoImpl(KaraokeDatabase_Impl database) {
        this.database = database;
        // Kind 1 selects the PlayHistory insert SQL, and this DAO is passed in as the adapter's
        // owner.
        this.insertAdapter = new RecordInsertionAdapter(this, database, 1);
        this.deleteStatement = new RecordSharedStatement(database, 4);
        // Kinds 5 and 6 are wrapped so callers get the SqlStatementPool type they cast to; kinds 4
        // and 7 are held directly.
        this.deleteAllStatement = new SqlStatementPool(database, new RecordSharedStatement(database, 5));
        this.clearStatement = new SqlStatementPool(database, new RecordSharedStatement(database, 6));
        this.updateStatement = new RecordSharedStatement(database, 7);
    }

    /**
     * The database, under the name the loaders and observers read it by (db).
     */
    public KaraokeDatabase_Impl getDb() {
        return database;
    }
}
