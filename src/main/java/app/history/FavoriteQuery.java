/*
 * Deferred read queries over the Fav DAO's Room database, each returning a new ArrayList built in
 * one pass over a cursor. The caller supplies the query, so a branch decides only how rows are
 * mapped and whether the query goes back to Room's pool at the end of call(). Every branch closes
 * its cursor in a finally block. The row-mapping branches look up seven named columns once,
 * convert the date column through LauncherHelper, and reject the whole result if any row's date
 * comes back null.
 */
package app.history;

import android.database.Cursor;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Runs a read query against the Fav DAO's database. Kinds 0 and 2 return the first column of every
 * row as strings, and kinds 1 and 3 build FavoriteItem rows. Kinds 0 and 3 call query.release() after
 * each run, while 1 and 2 call it only from finalize().
 */
public final class FavoriteQuery implements Callable {
    public final int kind;
    /**
     * Only its database field is read; the DAO's own statements are not used here.
     */
    public final FavoriteDao database;
    /**
     * Kinds 0 and 3 release this query at the end of call(), so those instances are meant to run
     * once; kinds 1 and 2 keep it until finalize().
     */
    public final androidx.room.RoomSQLiteQuery query;

    public FavoriteQuery(FavoriteDao database, androidx.room.RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch(this.kind) {
            case 0:
            {
                KaraokeDatabase_Impl roomDatabase = (KaraokeDatabase_Impl)this.database.database;
                androidx.room.RoomSQLiteQuery query = this.query;
                // maybeCopy false returns the live cursor, and a null cancellation signal means
                // the query cannot be cancelled.
                Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, query, false, null);
                ArrayList list;

                try {
                    // getCount() only sets the initial capacity, so an empty result simply gives
                    // an empty list.
                    list = new ArrayList<>(cursor.getCount());

                    while(cursor.moveToNext()) {
                        // Only column 0 is read, so the query must select the wanted string first.
                        list.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                return list;
            }
            case 1:
            {
                Cursor cursor = androidx.room.util.DBUtil.query((KaraokeDatabase_Impl)this.database.database, this.query, false, null);
                ArrayList list;

                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent,
                    // so the query must select all seven columns, in any order.
                    int videoIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
                    int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int channelTitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelTitle");
                    int durationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int viewCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "viewCount");
                    int publishedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "publishedAt");
                    list = new ArrayList<>(cursor.getCount());

                    while(cursor.moveToNext()) {
                        String videoId = cursor.getString(videoIdIndex);
                        String title = cursor.getString(titleIndex);
                        String channelTitle = cursor.getString(channelTitleIndex);
                        String duration = cursor.getString(durationIndex);
                        // The isNull check passes SQL NULL on as a null Long instead of reading it
                        // with getLong.
                        Date date = LauncherHelper.millisToDate(cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex)));
                        // A null Date aborts the call with IllegalStateException, and the rows
                        // already mapped are dropped with the list.
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }

                        String viewCount = cursor.getString(viewCountIndex);
                        String publishedAt = cursor.getString(publishedAtIndex);
                        // FavoriteItem takes viewCount and publishedAt before date, which is not
                        // the order the columns are read in.
                        list.add(new FavoriteItem(videoId, title, channelTitle, duration, viewCount, publishedAt, date));
                    }
                } finally {
                    // Unlike kinds 0 and 3, this branch does not call query.release() here.
                    cursor.close();
                }

                return list;
            }
            case 2:
            {
                // Kind 2 maps rows like kind 0 but leaves the query unreleased, so the same
                // instance can be called again until finalize() runs.
                Cursor cursor = androidx.room.util.DBUtil.query((KaraokeDatabase_Impl)this.database.database, this.query, false, null);
                ArrayList list;

                try {
                    list = new ArrayList<>(cursor.getCount());

                    while(cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }

                return list;
            }
            default:
            {
                KaraokeDatabase_Impl roomDatabase = (KaraokeDatabase_Impl)this.database.database;
                androidx.room.RoomSQLiteQuery query = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, query, false, null);
                ArrayList list;

                try {
                    // Same mapping as kind 1; every kind above 2 lands in this branch.
                    int videoIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
                    int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int channelTitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelTitle");
                    int durationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int viewCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "viewCount");
                    int publishedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "publishedAt");
                    list = new ArrayList<>(cursor.getCount());

                    while(cursor.moveToNext()) {
                        String videoId = cursor.getString(videoIdIndex);
                        String title = cursor.getString(titleIndex);
                        String channelTitle = cursor.getString(channelTitleIndex);
                        String duration = cursor.getString(durationIndex);
                        Date date = LauncherHelper.millisToDate(cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex)));
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }

                        String viewCount = cursor.getString(viewCountIndex);
                        String publishedAt = cursor.getString(publishedAtIndex);
                        list.add(new FavoriteItem(videoId, title, channelTitle, duration, viewCount, publishedAt, date));
                    }
                } finally {
                    cursor.close();
                    // query.release() shares this finally with cursor.close(), so it runs even when a
                    // row throws.
                    query.release();
                }

                return list;
            }
        }
    }

    // Kinds 1 and 2 keep the query alive across calls and release it only here.
    @Override
    public void finalize() throws Throwable {
        // finalize() has no guaranteed timing, so a kind 1 or 2 query can stay out of the pool for
        // as long as this object stays reachable.
        switch(this.kind) {
            case 1:
                this.query.release();
                break;
            case 2:
                this.query.release();
                break;
            default:
                super.finalize();
        }

    }
}
