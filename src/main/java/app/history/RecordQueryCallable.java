/*
 * Runs one Room query on the DAO's database and turns the cursor into a result, with kind choosing
 * the branch. Kinds 0, 1 and any other value map every row to a VideoRecord and return an
 * ArrayList. Kind 2 returns the first column of the first row as an Integer. The RoomSQLiteQuery
 * comes in through the constructor. Kinds 1, 2 and the default hand it back to Room inside call's
 * finally block, so after one call the query belongs to Room's pool again.
 */
package app.history;

import android.database.Cursor;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class RecordQueryCallable implements Callable {

    /**
     * Selects the branch in both call and finalize: 0, 1, 2, or any other value for the default
     * branch.
     */
    public final int kind;
    public final RecordDao dao;
    /**
     * Carries the SQL and its bound arguments. It is released by call for every kind except 0.
     */
    public final RoomSQLiteQuery query;

    public RecordQueryCallable(RecordDao recordDao, RoomSQLiteQuery query, int i) {
        this.kind = i;
        this.dao = recordDao;
        this.query = query;
    }

    /**
     * Runs synchronously on whatever thread invokes it. getColumnIndexOrThrow fails the call if
     * the result lacks any of the ten named columns. The row-mapping branches throw
     * IllegalStateException as soon as recordDate or lastOpen converts to a null Date.
     */
    public final Object call() {
        int i;
        switch (this.kind) {
            case 0:
                RecordDao recordDao = this.dao;
                KaraokeDatabase_Impl database = recordDao.database;
                RoomSQLiteQuery query = this.query;
                // Passing false for maybeCopy reads the live cursor directly, and null means no
                // cancellation signal is attached.
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    // Column positions are looked up once by name before the loop. The query may
                    // therefore select these columns in any order or include extra ones.
                    int videoIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
                    int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int channelTitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelTitle");
                    int fileNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int videoDurationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "videoDuration");
                    int recordDurationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "recordDuration");
                    int recordDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "recordDate");
                    int viewCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "viewCount");
                    int publishedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "publishedAt");
                    int lastOpenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastOpen");
                    // Sizing the list to the row count avoids regrowth. With zero rows the loop
                    // never runs and an empty list is returned.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(videoIdIndex);
                        String string2 = cursor.getString(titleIndex);
                        String string3 = cursor.getString(channelTitleIndex);
                        String string4 = cursor.getString(fileNameIndex);
                        String string5 = cursor.getString(videoDurationIndex);
                        // recordDuration is read as a primitive int and is not checked for null
                        // here.
                        int i2 = cursor.getInt(recordDurationIndex);
                        // A NULL recordDate cell becomes a null Long rather than 0, so
                        // millisToDate sees the absence. For example, a stored 1000 is passed on
                        // as the Long 1000.
                        Long recordDateMillis = cursor.isNull(recordDateIndex) ? null : Long.valueOf(cursor.getLong(recordDateIndex));
                        Date recordDate = LauncherHelper.millisToDate(recordDateMillis);
                        // A null Date aborts the whole query with an exception. Rows already
                        // collected are dropped and no partial list reaches the caller.
                        if (recordDate != null) {
                            String viewCount = cursor.getString(viewCountIndex);
                            String publishedAt = cursor.getString(publishedAtIndex);
                            // lastOpen gets the same NULL-to-null Long handling and the same
                            // non-null demand as recordDate.
                            Date lastOpen = LauncherHelper.millisToDate(cursor.isNull(lastOpenIndex) ? null : Long.valueOf(cursor.getLong(lastOpenIndex)));
                            if (lastOpen == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            // The VideoRecord constructor rejects null strings, so a NULL in any
                            // of the five text columns or the two later string columns also fails
                            // the call.
                            arrayList.add(new VideoRecord(string, string2, string3, string4, string5, i2, recordDate, viewCount, publishedAt, lastOpen));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    }
                    // The finally block still closes the cursor before the list reaches the
                    // caller. This branch does not release the query.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            // Maps rows exactly as kind 0 does. The only difference is that the query is released
            // after the cursor closes.
            case 1:
                RecordDao recordDao2 = this.dao;
                KaraokeDatabase_Impl database2 = recordDao2.database;
                RoomSQLiteQuery query2 = this.query;
                Cursor cursor2 = androidx.room.util.DBUtil.query(database2, query2, false, null);
                try {
                    int videoIdIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "videoId");
                    int titleIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "title");
                    int channelTitleIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "channelTitle");
                    int fileNameIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "fileName");
                    int videoDurationIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "videoDuration");
                    int recordDurationIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "recordDuration");
                    int recordDateIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "recordDate");
                    int viewCountIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "viewCount");
                    int publishedAtIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "publishedAt");
                    int lastOpenIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "lastOpen");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        String string6 = cursor2.getString(videoIdIndex2);
                        String string7 = cursor2.getString(titleIndex2);
                        String string8 = cursor2.getString(channelTitleIndex2);
                        String string9 = cursor2.getString(fileNameIndex2);
                        String string10 = cursor2.getString(videoDurationIndex2);
                        int i3 = cursor2.getInt(recordDurationIndex2);
                        Long recordDateMillis2 = cursor2.isNull(recordDateIndex2) ? null : Long.valueOf(cursor2.getLong(recordDateIndex2));
                        Date recordDate2 = LauncherHelper.millisToDate(recordDateMillis2);
                        if (recordDate2 != null) {
                            String viewCount2 = cursor2.getString(viewCountIndex2);
                            String publishedAt2 = cursor2.getString(publishedAtIndex2);
                            Date lastOpen2 = LauncherHelper.millisToDate(cursor2.isNull(lastOpenIndex2) ? null : Long.valueOf(cursor2.getLong(lastOpenIndex2)));
                            if (lastOpen2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            arrayList2.add(new VideoRecord(string6, string7, string8, string9, string10, i3, recordDate2, viewCount2, publishedAt2, lastOpen2));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                    // Releasing returns the RoomSQLiteQuery to Room's shared pool, where it can be
                    // reacquired and rebound. This callable therefore does not read it again after
                    // this point.
                    query2.release();
                }
            // Reads one int from column 0 of the first row. For example, a query whose first row
            // holds 7 yields Integer 7.
            case 2:
                RecordDao recordDao3 = this.dao;
                KaraokeDatabase_Impl database3 = recordDao3.database;
                RoomSQLiteQuery query3 = this.query;
                Cursor cursor3 = androidx.room.util.DBUtil.query(database3, query3, false, null);
                try {
                    // moveToFirst is false only when the result has no rows. That case yields 0,
                    // the same value a stored zero gives.
                    if (cursor3.moveToFirst()) {
                        i = cursor3.getInt(0);
                    } else {
                        i = 0;
                    }
                    return Integer.valueOf(i);
                } finally {
                    cursor3.close();
                    query3.release();
                }
            // Any kind other than 0, 1 or 2 lands here. It maps rows like kind 1, including the
            // release of the query in finally.
            default:
                RecordDao recordDao4 = this.dao;
                KaraokeDatabase_Impl database4 = recordDao4.database;
                RoomSQLiteQuery query4 = this.query;
                Cursor cursor4 = androidx.room.util.DBUtil.query(database4, query4, false, null);
                try {
                    int videoIdIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "videoId");
                    int titleIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "title");
                    int channelTitleIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "channelTitle");
                    int fileNameIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "fileName");
                    int videoDurationIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "videoDuration");
                    int recordDurationIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "recordDuration");
                    int recordDateIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "recordDate");
                    int viewCountIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "viewCount");
                    int publishedAtIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "publishedAt");
                    int lastOpenIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor4, "lastOpen");
                    ArrayList arrayList3 = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        String string11 = cursor4.getString(videoIdIndex3);
                        String string12 = cursor4.getString(titleIndex3);
                        String string13 = cursor4.getString(channelTitleIndex3);
                        String string14 = cursor4.getString(fileNameIndex3);
                        String string15 = cursor4.getString(videoDurationIndex3);
                        int i4 = cursor4.getInt(recordDurationIndex3);
                        Long recordDateMillis3 = cursor4.isNull(recordDateIndex3) ? null : Long.valueOf(cursor4.getLong(recordDateIndex3));
                        Date recordDate3 = LauncherHelper.millisToDate(recordDateMillis3);
                        if (recordDate3 != null) {
                            String viewCount3 = cursor4.getString(viewCountIndex3);
                            String publishedAt3 = cursor4.getString(publishedAtIndex3);
                            Date lastOpen3 = LauncherHelper.millisToDate(cursor4.isNull(lastOpenIndex3) ? null : Long.valueOf(cursor4.getLong(lastOpenIndex3)));
                            if (lastOpen3 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            arrayList3.add(new VideoRecord(string11, string12, string13, string14, string15, i4, recordDate3, viewCount3, publishedAt3, lastOpen3));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    }
                    return arrayList3;
                } finally {
                    cursor4.close();
                    query4.release();
                }
        }
    }

    /**
     * The garbage collector calls this at an unspecified time after the callable becomes
     * unreachable, so a kind 0 query stays out of Room's pool until then. Other kinds have already
     * released their query in call and only defer to the superclass finalize.
     */
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                // Kind 0 keeps its query across calls and releases it only here.
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
