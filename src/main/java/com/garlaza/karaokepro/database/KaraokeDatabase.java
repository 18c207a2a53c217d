package com.garlaza.karaokepro.database;

import app.history.FavoriteDao;
import app.history.PlayHistoryDao;
import app.history.RecordDao;
import app.history.SearchHistoryDao;
import history.SearchDataDao;

import androidx.room.RoomDatabase;

/**
 * Room database with one DAO per table.
 */
public abstract class KaraokeDatabase extends RoomDatabase {
    public abstract FavoriteDao getFavDao();

    public abstract PlayHistoryDao getPlayHistoryDao();

    public abstract RecordDao getRecordDao();

    public abstract SearchHistoryDao getSearchHistoryDao();
    public abstract SearchDataDao getSearchDataDao();

    // The names KaraokeRepository reads the Fav and SearchData DAOs by.
    public FavoriteDao getFavoritesDao() {
        return getFavDao();
    }

    public SearchDataDao getExtraDao() {
        return getSearchDataDao();
    }
}
