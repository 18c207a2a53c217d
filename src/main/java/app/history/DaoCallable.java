/*
 * Wraps one deferred operation as a Callable, chosen by an integer kind and fixed at construction
 * together with a source and an argument. The DAO kinds each run one insert or delete inside a
 * Room transaction, then hand any acquired statement back, and return kotlin.Unit. The other kinds
 * read or prepare values for a Context or WebSettings, delegate to a method on the argument, or
 * run a Room query and turn its first column into a Boolean. All fields are final, so each call()
 * reruns the same operation, and finalize() releases the argument query for kind 11.
 */
package app.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.ads.E7;
import com.google.android.gms.internal.ads.J7;
import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Runs one task chosen by kind. Kinds 0 to 6 expect a Fav, PlayHistory, Record or SearchHistory
 * DAO as source; 7 to 9 a Context; 10 a String; the default an a1.o_2 with a RoomSQLiteQuery argument.
 */
public final class DaoCallable implements Callable {
    /**
     * Selects the branch in call() and in finalize(); any value without its own case in call()
     * runs the default query branch.
     */
    public final int kind;
    /**
     * Cast per kind to the entity, id string, array, Context, WebSettings or query that the branch
     * works on.
     */
    public final Object argument;
    /**
     * Cast per kind to the DAO, Context, string or query holder that the branch reads from.
     */
    public final Object source;

    /**
     * Argument order here is (source, kind, argument); the four-argument constructor below takes
     * them in a different order.
     */
    public DaoCallable(Object source, int kind, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch(this.kind) {
            case 0:
            {
                // Kind 0 inserts one FavoriteItem through the Fav DAO's insert adapter and
                // database.
                FavoriteDao dao = (FavoriteDao)this.source;
                androidx.room.RoomDatabase database = (KaraokeDatabase_Impl)dao.database;
                // setTransactionSuccessful() sits after the insert inside the try, so it is skipped when the insert
                // throws, while endTransaction() always runs.
                database.beginTransaction();

                try {
                    ((RecordInsertionAdapter)dao.insertAdapter).insert((FavoriteItem)this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                // The adapter's row id is not passed on, so the result is kotlin.Unit whatever was
                // inserted.
                return kotlin.Unit.INSTANCE;
            }
            case 1:
            {
                // Kind 1 deletes the favourite whose videoId equals the argument string, using the
                // DAO's shared delete statement.
                FavoriteDao dao = (FavoriteDao)this.source;
                androidx.room.SharedSQLiteStatement deleteQuery = (RecordSharedStatement)dao.favDeleteQuery;
                androidx.room.RoomDatabase database = (KaraokeDatabase_Impl)dao.database;
                // acquire() comes before the outer try, so release() runs only once a statement
                // exists, and then even when beginTransaction() or the delete throws.
                androidx.sqlite.db.SupportSQLiteStatement statement = deleteQuery.acquire();
                statement.bindString(1, (String)this.argument);

                try {
                    database.beginTransaction();

                    try {
                        // An id with no matching row deletes nothing and still commits.
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteQuery.release(statement);
                }

                return kotlin.Unit.INSTANCE;
            }
            case 2:
            {
                // Kind 2 mirrors kind 0 for a PlayHistory entity, using the play-history DAO's
                // insert adapter in its own transaction.
                PlayHistoryDao dao = (PlayHistoryDao)this.source;
                androidx.room.RoomDatabase database = (KaraokeDatabase_Impl)dao.database;
                database.beginTransaction();

                try {
                    ((RecordInsertionAdapter)dao.insertAdapter).insert((PlayHistory)this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 3:
            {
                // Kind 3 mirrors kind 1 against the play-history DAO's delete statement, with the
                // same acquire, bind, transaction and release order.
                PlayHistoryDao dao = (PlayHistoryDao)this.source;
                androidx.room.SharedSQLiteStatement deleteStatement = (RecordSharedStatement)dao.deleteStatement;
                androidx.room.RoomDatabase database = (KaraokeDatabase_Impl)dao.database;
                androidx.sqlite.db.SupportSQLiteStatement statement = deleteStatement.acquire();
                statement.bindString(1, (String)this.argument);

                try {
                    database.beginTransaction();

                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }

                return kotlin.Unit.INSTANCE;
            }
            case 4:
            {
                // Kind 4 inserts one VideoRecord; unlike the other DAO kinds it reads the
                // RecordDao's database and adapter without casts.
                RecordDao dao = (RecordDao)this.source;
                androidx.room.RoomDatabase database = dao.database;
                database.beginTransaction();

                try {
                    dao.insertionAdapter.insert((VideoRecord)this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 5:
            {
                // Kind 5 writes a whole SearchHistory array as one batch; if any row throws,
                // endTransaction() runs without a success mark, so the rows already inserted in
                // this call are rolled back too.
                SearchHistoryDao dao = (SearchHistoryDao)this.source;
                androidx.room.RoomDatabase database = (KaraokeDatabase_Impl)dao.database;
                database.beginTransaction();

                try {
                    RecordInsertionAdapter adapter = (RecordInsertionAdapter)dao.insertAdapter;
                    SearchHistory[] items = (SearchHistory[])this.argument;
                    // One statement is reused for every item and handed back through release() even if
                    // an item fails. setTransactionSuccessful() comes only after the whole array, so the batch shares one
                    // beginTransaction()/endTransaction() bracket. An empty array still runs beginTransaction(), setTransactionSuccessful() and endTransaction().
                    androidx.sqlite.db.SupportSQLiteStatement statement = adapter.acquire();

                    try {
                        for (SearchHistory item : items) {
                            // Each bind() call rebinds the statement's placeholders for the
                            // current item before the next executeInsert().
                            adapter.bind(statement, item);
                            statement.executeInsert();
                        }
                    } finally {
                        adapter.release(statement);
                    }

                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 6:
            {
                // Kind 6 deletes by the search text of the given SearchHistory; here the statement
                // is acquired inside the transaction, so it is released before
                // setTransactionSuccessful() is reached.
                SearchHistoryDao dao = (SearchHistoryDao)this.source;
                androidx.room.RoomDatabase database = (KaraokeDatabase_Impl)dao.database;
                database.beginTransaction();

                try {
                    androidx.room.SharedSQLiteStatement deletionAdapter = (RecordDeletionAdapter)dao.deletionAdapter;
                    SearchHistory item = (SearchHistory)this.argument;
                    androidx.sqlite.db.SupportSQLiteStatement statement = deletionAdapter.acquire();

                    try {
                        statement.bindString(1, item.search);
                        statement.executeUpdateDelete();
                    } finally {
                        deletionAdapter.release(statement);
                    }

                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 7:
            {
                // Kind 7 passes the source Context to j() on the argument and returns whatever
                // that call returns.
                Context context = (Context)this.source;
                return ((N1.g_2)this.argument).j(context);
            }
            case 8:
            {
                // Kind 8 returns a user agent string; the argument is an optional second Context
                // whose preferences are tried first, and the source is the Context used otherwise.
                Context playServicesContext = (Context)this.argument;
                Context context = (Context)this.source;
                // Only a user agent read from the local cache is written back to it.
                boolean persist = false;
                SharedPreferences preferences;
                // A non-null argument context takes precedence, and the source context's
                // preferences are opened only when it is null.
                if (playServicesContext != null) {
                    R1.F_2.m("Attempting to read user agent from Google Play Services.");
                    preferences = playServicesContext.getSharedPreferences("admob_user_agent", 0);
                } else {
                    R1.F_2.m("Attempting to read user agent from local cache.");
                    preferences = context.getSharedPreferences("admob_user_agent", 0);
                    persist = true;
                }

                // A missing key yields the empty default, which the isEmpty check treats the same
                // as a stored empty value.
                String userAgent = preferences.getString("user_agent", "");
                if (TextUtils.isEmpty(userAgent)) {
                    R1.F_2.m("Reading user agent from WebSettings");
                    // The fallback always asks WebSettings with the source context, even when the
                    // preferences came from the argument context.
                    userAgent = WebSettings.getDefaultUserAgent(context);
                    if (persist) {
                        // apply() writes in the background, so the value is returned before it is
                        // surely on disk.
                        preferences.edit().putString("user_agent", userAgent).apply();
                        R1.F_2.m("Persisting user agent.");
                    }
                }

                return userAgent;
            }
            case 9:
            {
                // Kind 9 configures the argument WebSettings in place and returns TRUE.
                R1.G_2 shared = R1.K_2.l;
                // The database path is built from the source Context's database directory and the
                // fixed database name.
                String databasePath = ((Context)this.source).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings settings = (WebSettings)this.argument;
                settings.setDatabasePath(databasePath);
                settings.setDatabaseEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setDisplayZoomControls(false);
                settings.setBuiltInZoomControls(true);
                settings.setSupportZoom(true);
                E7 textZoomFlag = J7.M0;
                // Text zoom is set to 100 only when the lookup on textZoomFlag yields true;
                // otherwise the WebSettings value is left as it was.
                if ((Boolean)O1.r_2.d.c.a(textZoomFlag)) {
                    settings.setTextZoom(100);
                }

                settings.setAllowContentAccess(false);
                return Boolean.TRUE;
            }
            case 10:
                // Kind 10 swaps the usual roles: the source is the String handed to
                // getClickSignals on the argument.
                return ((Y1.a_2)this.argument).getClickSignals((String)this.source);
            default:
            {
                // The default kind runs the argument query on the database held by the source and
                // reads only the first column of the first row.
                Cursor cursor = androidx.room.util.DBUtil.query((WorkDatabase_Impl)((a1.o_2)this.source).a, (androidx.room.RoomSQLiteQuery)this.argument, false, null);

                try {
                    // Non-zero means true, so a first value of 3 gives TRUE, 0 gives FALSE, and an
                    // empty result also gives FALSE.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    // The cursor is closed even when reading throws; the query itself is not
                    // released in this branch.
                    cursor.close();
                }
            }
        }
    }

    /**
     * Argument order here is (argument, source, kind); the boolean is never read and only
     * separates this overload from the three-argument one.
     */
    public DaoCallable(Object argument, Object source, int kind, boolean unused) {
        this.kind = kind;
        this.argument = argument;
        this.source = source;
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 11 releases its RoomSQLiteQuery when the object is finalized, which happens at
        // no guaranteed time; other kinds defer to Object.finalize().
        switch(this.kind) {
            case 11:
                ((androidx.room.RoomSQLiteQuery)this.argument).release();
                break;
            default:
                super.finalize();
        }

    }
}
