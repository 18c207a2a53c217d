/*
 * Deferred metadata update for one video, run against the favourites, play-history or recordings
 * DAO chosen by kind. call() takes that DAO's shared update statement, binds title, channelTitle,
 * duration, viewCount and publishedAt to placeholders 1 to 5 and videoId to 6, runs it inside a
 * Room transaction and hands the statement back. Every field is final, so each instance carries
 * one fixed set of values, and calling it again repeats the same update.
 */
package app.history;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

import java.util.concurrent.Callable;

public final class UpdateVideoCallable implements Callable {
    // 0: favourites, 1: play history, anything else: recordings
    public final int kind;
    /**
     * Cast to FavoriteDao, PlayHistoryDao or RecordDao according to kind; a mismatch throws
     * ClassCastException inside call().
     */
    public final Object source;
    public final String title;
    public final String channelTitle;
    public final String duration;
    public final String viewCount;
    public final String publishedAt;
    public final String videoId;

    /**
     * kind comes last, after the six values given in the order they are bound.
     */
    public UpdateVideoCallable(Object source, String title, String channelTitle, String duration, String viewCount, String publishedAt, String videoId, int kind) {
        this.kind = kind;
        this.source = source;
        this.title = title;
        this.channelTitle = channelTitle;
        this.duration = duration;
        this.viewCount = viewCount;
        this.publishedAt = publishedAt;
        this.videoId = videoId;
    }

    @Override
    public final Object call() {
        switch(this.kind) {
            case 0:
            {
                FavoriteDao dao = (FavoriteDao)this.source;
                // For a FavoriteDao built from a database, this is the kind 3 Fav update, whose
                // six placeholders match the binding order below.
                androidx.room.SharedSQLiteStatement updateQuery = (RecordSharedStatement)dao.favUpdateQuery;
                androidx.room.RoomDatabase database = (KaraokeDatabase_Impl)dao.database;
                // acquire() sits before the try, so if it fails there is no statement to release.
                androidx.sqlite.db.SupportSQLiteStatement statement = updateQuery.acquire();
                statement.bindString(1, this.title);
                statement.bindString(2, this.channelTitle);
                statement.bindString(3, this.duration);
                statement.bindString(4, this.viewCount);
                statement.bindString(5, this.publishedAt);
                // videoId is bound last because it fills the placeholder in the WHERE clause.
                statement.bindString(6, this.videoId);

                try {
                    database.beginTransaction();

                    // setTransactionSuccessful() is reached only when the statement returns normally, and endTransaction() runs either
                    // way. The outer finally hands the statement back through release() even when beginTransaction()
                    // throws.
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    updateQuery.release(statement);
                }

                // Every branch returns kotlin.Unit.INSTANCE and passes no row count, so an id with no matching
                // row returns the same as one that was updated.
                return kotlin.Unit.INSTANCE;
            }
            case 1:
            {
                PlayHistoryDao dao = (PlayHistoryDao)this.source;
                // Uses the play-history DAO's own update statement with the same order of six
                // values.
                androidx.room.SharedSQLiteStatement updateQuery = (RecordSharedStatement)dao.updateStatement;
                androidx.room.RoomDatabase database = (KaraokeDatabase_Impl)dao.database;
                androidx.sqlite.db.SupportSQLiteStatement statement = updateQuery.acquire();
                statement.bindString(1, this.title);
                statement.bindString(2, this.channelTitle);
                statement.bindString(3, this.duration);
                statement.bindString(4, this.viewCount);
                statement.bindString(5, this.publishedAt);
                statement.bindString(6, this.videoId);

                try {
                    database.beginTransaction();

                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    updateQuery.release(statement);
                }

                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                RecordDao dao = (RecordDao)this.source;
                // Every kind other than 0 and 1 goes through the RecordDao's
                // updateLastOpenStatement, read without a cast.
                androidx.room.SharedSQLiteStatement updateQuery = dao.updateLastOpenStatement;
                androidx.room.RoomDatabase database = dao.database;
                androidx.sqlite.db.SupportSQLiteStatement statement = updateQuery.acquire();
                statement.bindString(1, this.title);
                statement.bindString(2, this.channelTitle);
                statement.bindString(3, this.duration);
                statement.bindString(4, this.viewCount);
                statement.bindString(5, this.publishedAt);
                statement.bindString(6, this.videoId);

                try {
                    database.beginTransaction();

                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    updateQuery.release(statement);
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
