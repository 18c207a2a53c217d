package app.history;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

/**
 * The PlayHistory DAO the database hands out; its adapter and statements are HistoryDaoImpl's.
 */
public final class PlayHistoryDao extends HistoryDaoImpl {
    /**
     * Adds nothing of its own; every adapter and statement is built in HistoryDaoImpl's
     * constructor.
     */
    public PlayHistoryDao(KaraokeDatabase_Impl database) {
        super(database);
    }
}
