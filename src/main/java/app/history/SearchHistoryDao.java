package app.history;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

/**
 * Holds the SearchHistory insert and delete adapters and the clear statement (kind 17).
 */
public final class SearchHistoryDao {
    public final KaraokeDatabase_Impl database;
    public final RecordInsertionAdapter insertAdapter;
    public final RecordDeletionAdapter deletionAdapter;
    public final RecordSharedStatement statement;
    public final DateConverters converters = new DateConverters();

    public SearchHistoryDao(KaraokeDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RecordInsertionAdapter(this, database, 3);
        this.deletionAdapter = new RecordDeletionAdapter(database, 3);
        this.statement = new RecordSharedStatement(database, 17);
    }
}
