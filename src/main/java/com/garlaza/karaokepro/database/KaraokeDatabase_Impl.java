package com.garlaza.karaokepro.database;

import sqlite.Request;
import sqlite.RequestParams;

import history.DatabaseCallback;
import app.history.FavoriteDao;
import app.history.LauncherHelper;
import app.history.PlayHistoryDao;
import app.history.RecordDao;
import app.history.RecordSharedStatement;
import history.SearchDataDao;
import history.SearchHistoryAdapter;

import room.DatabaseOpenHelper;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roomdb.DatabaseConfig;
import roomdb.TableTracker;

/**
 * Room database implementation. Each DAO is created lazily and only once.
 */
public final class KaraokeDatabase_Impl extends KaraokeDatabase {
    public volatile FavoriteDao favDao;
    public volatile PlayHistoryDao playHistoryDao;
    public volatile LauncherHelper searchHistoryDao;
    public volatile RecordDao recordDao;
    public volatile SearchDataDao searchDataDao;

    @Override
    public final TableTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // These names must match the tables, so that invalidation reaches observers of each one.
        return new TableTracker(this, hashMap, hashMap2, "PlayHistory", "SearchData", "Fav", "Record", "SearchHistory");
    }

    @Override
    public final Request createOpenHelper(DatabaseConfig config) {
        // The two hashes identify the schema. If the schema changes without regenerating them, the
        // open-time check fails.
        DatabaseOpenHelper openHelper = new DatabaseOpenHelper(config, new DatabaseCallback(this), "3af31ca922f7517fe941577f5ac88e6f", "6e5080b3df2f398c10e36a1a230e208d");
        Context context = config.context;
        // The last two flags are false.
        RequestParams configuration = new RequestParams(context, config.name, openHelper, false, false);
        Request openHelper2 = config.openHelperFactory.create(configuration);
        return openHelper2;
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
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
        simplemap.put(LauncherHelper.class, Collections.emptyList());
        simplemap.put(FavoriteDao.class, Collections.emptyList());
        simplemap.put(RecordDao.class, Collections.emptyList());
        simplemap.put(SearchDataDao.class, Collections.emptyList());
        return simplemap;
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
    public final LauncherHelper getSearchHistoryDao() {
        if (this.searchHistoryDao != null) {
            return this.searchHistoryDao;
        } else {
            synchronized (this) {
                if (this.searchHistoryDao == null) {
                    // Only the LauncherHelper is kept. The two objects created alongside it are
                    // discarded.
                    LauncherHelper helper = new LauncherHelper();
                    new SearchHistoryAdapter(this, 0);
                    new RecordSharedStatement(this, 16);
                    this.searchHistoryDao = helper;
                }

                LauncherHelper cursor = this.searchHistoryDao;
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
