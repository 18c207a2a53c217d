package app.history;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

/**
 * Holds the SearchHistory insert and delete adapters and the clear statement (kind 17).
 * SearchHistoryDao is the one kind of it.
 */
public abstract class StringListDao {
    public final KaraokeDatabase_Impl database;
    public final RecordInsertionAdapter insertAdapter;
    public final RecordDeletionAdapter deletionAdapter;
    public final DaoStatement statement;
    public final LauncherHelper converters = new LauncherHelper();

    public StringListDao(KaraokeDatabase_Impl database) {
        this.database = database;
        // Kind 3 means SearchHistory in both adapters; the deletion adapter reaches it through its
        // default branch.
        this.insertAdapter = new RecordInsertionAdapter(this, database, 3);
        this.deletionAdapter = new RecordDeletionAdapter(database, 3);
        // Kind 17's SQL goes through DaoStatement because that is the type the SearchHistory
        // callables cast to.
        this.statement = new DaoStatement(database, new RecordSharedStatement(database, 17));
    }
}
