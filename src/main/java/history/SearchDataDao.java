/*
 * Keeps one KaraokeDatabase_Impl and creates its RecordSharedStatement once, in the constructor,
 * for every later use.
 */
package history;

import app.history.RecordSharedStatement;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

/**
 * Holds the SearchData delete-by-keyword statement (RecordSharedStatement kind 14).
 */
public final class SearchDataDao {
    public final KaraokeDatabase_Impl database;
    public final RecordSharedStatement deleteStatement;

    public SearchDataDao(KaraokeDatabase_Impl database) {
        this.database = database;
        this.deleteStatement = new RecordSharedStatement(database, 14);
    }
}
