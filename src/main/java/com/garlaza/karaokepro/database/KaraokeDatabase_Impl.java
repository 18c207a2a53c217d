package com.garlaza.karaokepro.database;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import history.DatabaseCallback;
import app.history.FavoriteDao;
import app.history.PlayHistoryDao;
import app.history.RecordDao;
import app.history.RecordSharedStatement;
import app.history.SearchHistoryDao;
import history.SearchDataDao;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

import androidx.room.RoomOpenHelper;

/**
 * Room database implementation. Each DAO is created lazily and only once.
 */
public final class KaraokeDatabase_Impl extends KaraokeDatabase {
    public volatile FavoriteDao favDao;
    public volatile PlayHistoryDao playHistoryDao;
    public volatile SearchHistoryDao searchHistoryDao;
    public volatile RecordDao recordDao;
    public volatile SearchDataDao searchDataDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // These names must match the tables, so that invalidation reaches observers of each one.
        return new InvalidationTracker(this, hashMap, hashMap2, "PlayHistory", "SearchData", "Fav", "Record", "SearchHistory");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two hashes identify the schema. If the schema changes without regenerating them, the
        // open-time check fails.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new DatabaseCallback(this), "3af31ca922f7517fe941577f5ac88e6f", "6e5080b3df2f398c10e36a1a230e208d");
        Context context = config.context;
        // The last two flags are false.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
        SupportSQLiteOpenHelper openHelper2 = config.sqliteOpenHelperFactory.create(configuration);
        return openHelper2;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are defined, so every schema change needs a manual migration.
        List arrayList = new ArrayList<>();
        return arrayList;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // None of the DAOs needs a type converter.
        Map simplemap = new HashMap();
        simplemap.put(PlayHistoryDao.class, Collections.emptyList());
        simplemap.put(SearchHistoryDao.class, Collections.emptyList());
        simplemap.put(FavoriteDao.class, Collections.emptyList());
        simplemap.put(RecordDao.class, Collections.emptyList());
        simplemap.put(SearchDataDao.class, Collections.emptyList());
        return simplemap;
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : new String[] {"PlayHistory", "SearchData", "Fav", "Record", "SearchHistory"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    // Called by DatabaseCallback when the database opens, as Room's generated delegate does.
    public final void onOpened(SupportSQLiteDatabase db) {
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final FavoriteDao getFavDao() {
        // Double-checked locking, which works because the field is volatile. The lock is taken
        // only on first access.
        if (this.favDao != null) {
            return this.favDao;
        } else {
            // The second null check inside the lock stops two threads from each creating a DAO.
            synchronized (this) {
                if (this.favDao == null) {
                    this.favDao = new FavoriteDao(this);
                }

                FavoriteDao cursor = this.favDao;
                return cursor;
            }
        }
    }

    @Override
    public final PlayHistoryDao getPlayHistoryDao() {
        if (this.playHistoryDao != null) {
            return this.playHistoryDao;
        } else {
            synchronized (this) {
                if (this.playHistoryDao == null) {
                    this.playHistoryDao = new PlayHistoryDao(this);
                }

                PlayHistoryDao cursor = this.playHistoryDao;
                return cursor;
            }
        }
    }

    @Override
    public final RecordDao getRecordDao() {
        if (this.recordDao != null) {
            return this.recordDao;
        } else {
            synchronized (this) {
                if (this.recordDao == null) {
                    this.recordDao = new RecordDao(this);
                }

                RecordDao cursor = this.recordDao;
                return cursor;
            }
        }
    }

    @Override
    public final SearchHistoryDao getSearchHistoryDao() {
        if (this.searchHistoryDao != null) {
            return this.searchHistoryDao;
        } else {
            synchronized (this) {
                if (this.searchHistoryDao == null) {
                    SearchHistoryDao helper = new SearchHistoryDao(this);
                    new RecordSharedStatement(this, 16);
                    this.searchHistoryDao = helper;
                }

                SearchHistoryDao cursor = this.searchHistoryDao;
                return cursor;
            }
        }
    }

    @Override
    public final SearchDataDao getSearchDataDao() {
        if (this.searchDataDao != null) {
            return this.searchDataDao;
        } else {
            synchronized (this) {
                if (this.searchDataDao == null) {
                    this.searchDataDao = new SearchDataDao(this);
                }

                SearchDataDao cursor = this.searchDataDao;
                return cursor;
            }
        }
    }
}
