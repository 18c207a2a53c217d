package app.history;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

/**
 * The SearchHistory DAO the database hands out; its adapters and statement are StringListDao's.
 */
public final class SearchHistoryDao extends StringListDao {
    /**
     * Adds nothing of its own; everything is built in StringListDao's constructor.
     */
    public SearchHistoryDao(KaraokeDatabase_Impl database) {
        super(database);
    }
}
