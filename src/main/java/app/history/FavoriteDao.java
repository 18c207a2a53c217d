package app.history;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

/**
 * Built from KaraokeDatabase_Impl, it holds the Fav adapter and statements.
 */
public final class FavoriteDao {
    public final Object converters;
    public final KaraokeDatabase_Impl database;
    public final Object insertAdapter;
    public final Object favDeleteQuery;
    public final Object favClearQuery;
    public final Object favPublishedDeleteQuery;
    public final Object favUpdateQuery;

    /**
     * RecordSharedStatement kinds 0 to 3 are the Fav delete, clear, empty-publishedAt delete and
     * update, so each field must keep the kind that matches its use.
     */
    public FavoriteDao(KaraokeDatabase_Impl database) {
        this.converters = new DateConverters();
        this.database = database;
        this.insertAdapter = new RecordInsertionAdapter(this, database, 0);
        new RecordDeletionAdapter(database, 0);
        this.favDeleteQuery = new RecordSharedStatement(database, 0);
        this.favClearQuery = new RecordSharedStatement(database, 1);
        this.favPublishedDeleteQuery = new RecordSharedStatement(database, 2);
        this.favUpdateQuery = new RecordSharedStatement(database, 3);
    }
}
