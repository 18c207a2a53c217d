/*
 * Runs a prepared Room query against the owner's database and turns every row into a PlayHistory,
 * returning the entries in cursor order. All four branches map rows the same way; the kind given
 * at construction only decides what happens to the query object afterwards. Kinds 0 and 2, and any
 * other value except 1, release the query in the finally block once the rows are read, so such an
 * instance serves a single call. Kind 1 keeps the query so call can run again, and leaves its
 * release to finalize.
 */
package app.history;

import android.database.Cursor;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * One instance binds a DAO, the query it runs and a branch selector; call uses the query exactly
 * as given, so its SQL and arguments must be set before call runs.
 */
public final class QueryHistoryCallable implements Callable<List<PlayHistory>> {
    /**
     * Branch selector: 1 keeps the query alive between calls, and any other value releases it
     * after the call.
     */
    public final int kind;
    public QueryHistoryCallable(HistoryDaoImpl o, RoomSQLiteQuery q, int k) {
        kind = k;
        owner = o;
        query=q;
    }

    @Override
    public List<PlayHistory> call() throws Exception {
        // Each branch returns from inside its try, so the finally blocks run before the list
        // reaches the caller.
        switch (kind) {
            case 0: {
                // Opens a cursor directly over the result, with no in-memory copy and no
                // cancellation signal.
                final Cursor _cursor$ = androidx.room.util.DBUtil.query((KaraokeDatabase_Impl) owner.database, query, false, null);
                try {
                    // Column positions are looked up by name once, before the loop. A result that
                    // lacks any of the seven columns throws here instead of producing partial
                    // rows.
                    final int _cursorIndexOfVideoId$ = CursorUtil.getColumnIndexOrThrow(_cursor$, "videoId");
                    final int _cursorIndexOfTitle$ = CursorUtil.getColumnIndexOrThrow(_cursor$, "title");
                    final int _cursorIndexOfDate$ = CursorUtil.getColumnIndexOrThrow(_cursor$, "date");
                    final int _cursorIndexOfChannelTitle$ = CursorUtil.getColumnIndexOrThrow(_cursor$, "channelTitle");
                    final int _cursorIndexOfDuration$ = CursorUtil.getColumnIndexOrThrow(_cursor$, "duration");
                    final int _cursorIndexOfViewCount$ = CursorUtil.getColumnIndexOrThrow(_cursor$, "viewCount");
                    final int _cursorIndexOfPublishedAt$ = CursorUtil.getColumnIndexOrThrow(_cursor$, "publishedAt");
                    // The list is sized to the row count up front, and an empty result returns an
                    // empty list.
                    final List<PlayHistory> _result$ = new ArrayList<PlayHistory>(_cursor$.getCount());
                    // Each moveToNext moves to the next row, and the loop ends once the cursor
                    // passes the last row.
                    while (_cursor$.moveToNext()) {
                        final String _tmpVideoId$;
                        _tmpVideoId$ = _cursor$.getString(_cursorIndexOfVideoId$);
                        final String _tmpTitle$;
                        _tmpTitle$ = _cursor$.getString(_cursorIndexOfTitle$);
                        final Date _tmpDate$;
                        final Long _tmp$;
                        // A NULL date is passed on as a null Long rather than read as 0, so the
                        // converter can tell a missing value from the epoch.
                        if (_cursor$.isNull(_cursorIndexOfDate$)) {
                            _tmp$ = null;
                        } else {
                            _tmp$ = _cursor$.getLong(_cursorIndexOfDate$);
                        }
                        // The converter turns stored milliseconds into a Date. It receives null
                        // for a NULL column, and its result is checked next.
                        _tmpDate$ = DateConverters.millisToDate(_tmp$);
                        // Every PlayHistory needs a date, so a row whose date is NULL, or that the
                        // converter maps to null, aborts the whole query with this exception and
                        // discards the rows already read.
                        if (_tmpDate$ == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        final String _tmpChannelTitle$;
                        _tmpChannelTitle$ = _cursor$.getString(_cursorIndexOfChannelTitle$);
                        final String _tmpDuration$;
                        _tmpDuration$ = _cursor$.getString(_cursorIndexOfDuration$);
                        final String _tmpViewCount$;
                        _tmpViewCount$ = _cursor$.getString(_cursorIndexOfViewCount$);
                        final String _tmpPublishedAt$;
                        _tmpPublishedAt$ = _cursor$.getString(_cursorIndexOfPublishedAt$);
                        final PlayHistory _item$;
                        // Arguments follow the constructor order, with the date last. A NULL text
                        // column reaches the constructor as null and is rejected there.
                        _item$ = new PlayHistory(_tmpVideoId$, _tmpTitle$, _tmpChannelTitle$, _tmpDuration$, _tmpViewCount$, _tmpPublishedAt$, _tmpDate$);
                        _result$.add(_item$);
                    }
                    return _result$;
                } finally {
                    // The cursor is closed and the query released whether mapping succeeds or
                    // throws, so the query is given back even when a row fails to map.
                    _cursor$.close();
                    // Release comes after close, so the query outlives the cursor that reads from
                    // it.
                    query.release();
                }
            }
            // Same row mapping as kind 0, but this is the branch whose query outlives the call, so
            // repeated runs can reuse it.
            case 1: {
                final Cursor _cursor0 = androidx.room.util.DBUtil.query((KaraokeDatabase_Impl) owner.database, query, false, null);
                try {
                    // These column lookups also throw if the query's result lacks a column, before
                    // any row is built.
                    final int _cursorIndexOfVideoId0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "videoId");
                    final int _cursorIndexOfTitle0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "title");
                    final int _cursorIndexOfDate0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "date");
                    final int _cursorIndexOfChannelTitle0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "channelTitle");
                    final int _cursorIndexOfDuration0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "duration");
                    final int _cursorIndexOfViewCount0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "viewCount");
                    final int _cursorIndexOfPublishedAt0 = CursorUtil.getColumnIndexOrThrow(_cursor0, "publishedAt");
                    final List<PlayHistory> _result0 = new ArrayList<PlayHistory>(_cursor0.getCount());
                    while (_cursor0.moveToNext()) {
                        final String _tmpVideoId0;
                        _tmpVideoId0 = _cursor0.getString(_cursorIndexOfVideoId0);
                        final String _tmpTitle0;
                        _tmpTitle0 = _cursor0.getString(_cursorIndexOfTitle0);
                        final Date _tmpDate0;
                        final Long _tmp0;
                        if (_cursor0.isNull(_cursorIndexOfDate0)) {
                            _tmp0 = null;
                        } else {
                            _tmp0 = _cursor0.getLong(_cursorIndexOfDate0);
                        }
                        _tmpDate0 = DateConverters.millisToDate(_tmp0);
                        // Same date rule as above: one row without a date fails the whole list.
                        if (_tmpDate0 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        final String _tmpChannelTitle0;
                        _tmpChannelTitle0 = _cursor0.getString(_cursorIndexOfChannelTitle0);
                        final String _tmpDuration0;
                        _tmpDuration0 = _cursor0.getString(_cursorIndexOfDuration0);
                        final String _tmpViewCount0;
                        _tmpViewCount0 = _cursor0.getString(_cursorIndexOfViewCount0);
                        final String _tmpPublishedAt0;
                        _tmpPublishedAt0 = _cursor0.getString(_cursorIndexOfPublishedAt0);
                        final PlayHistory _item0;
                        _item0 = new PlayHistory(_tmpVideoId0, _tmpTitle0, _tmpChannelTitle0, _tmpDuration0, _tmpViewCount0, _tmpPublishedAt0, _tmpDate0);
                        _result0.add(_item0);
                    }
                    return _result0;
                } finally {
                    // Only the cursor is closed here. The query stays held for later calls and is
                    // released in finalize.
                    _cursor0.close();
                }
            }
            // Kind 2 behaves exactly like kind 0: one pass over the rows, then the query is
            // released.
            case 2: {
                final Cursor _cursor1 = androidx.room.util.DBUtil.query((KaraokeDatabase_Impl) owner.database, query, false, null);
                try {
                    final int _cursorIndexOfVideoId1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "videoId");
                    final int _cursorIndexOfTitle1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "title");
                    final int _cursorIndexOfDate1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "date");
                    final int _cursorIndexOfChannelTitle1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "channelTitle");
                    final int _cursorIndexOfDuration1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "duration");
                    final int _cursorIndexOfViewCount1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "viewCount");
                    final int _cursorIndexOfPublishedAt1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "publishedAt");
                    final List<PlayHistory> _result1 = new ArrayList<PlayHistory>(_cursor1.getCount());
                    // Rows are appended in the order the cursor returns them, and this code
                    // applies no ordering of its own.
                    while (_cursor1.moveToNext()) {
                        final String _tmpVideoId1;
                        _tmpVideoId1 = _cursor1.getString(_cursorIndexOfVideoId1);
                        final String _tmpTitle1;
                        _tmpTitle1 = _cursor1.getString(_cursorIndexOfTitle1);
                        final Date _tmpDate1;
                        final Long _tmp1;
                        if (_cursor1.isNull(_cursorIndexOfDate1)) {
                            _tmp1 = null;
                        } else {
                            _tmp1 = _cursor1.getLong(_cursorIndexOfDate1);
                        }
                        _tmpDate1 = DateConverters.millisToDate(_tmp1);
                        if (_tmpDate1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        final String _tmpChannelTitle1;
                        _tmpChannelTitle1 = _cursor1.getString(_cursorIndexOfChannelTitle1);
                        final String _tmpDuration1;
                        _tmpDuration1 = _cursor1.getString(_cursorIndexOfDuration1);
                        final String _tmpViewCount1;
                        _tmpViewCount1 = _cursor1.getString(_cursorIndexOfViewCount1);
                        final String _tmpPublishedAt1;
                        _tmpPublishedAt1 = _cursor1.getString(_cursorIndexOfPublishedAt1);
                        final PlayHistory _item1;
                        _item1 = new PlayHistory(_tmpVideoId1, _tmpTitle1, _tmpChannelTitle1, _tmpDuration1, _tmpViewCount1, _tmpPublishedAt1, _tmpDate1);
                        _result1.add(_item1);
                    }
                    return _result1;
                } finally {
                    _cursor1.close();
                    query.release();
                }
            }
            // Any kind other than 0, 1 or 2 lands here and, like kinds 0 and 2, releases the query
            // after reading.
            default:
                final Cursor _cursor1$ = androidx.room.util.DBUtil.query((KaraokeDatabase_Impl) owner.database, query, false, null);
                try {
                    final int _cursorIndexOfVideoId1$ = CursorUtil.getColumnIndexOrThrow(_cursor1$, "videoId");
                    final int _cursorIndexOfTitle1$ = CursorUtil.getColumnIndexOrThrow(_cursor1$, "title");
                    final int _cursorIndexOfDate1$ = CursorUtil.getColumnIndexOrThrow(_cursor1$, "date");
                    final int _cursorIndexOfChannelTitle1$ = CursorUtil.getColumnIndexOrThrow(_cursor1$, "channelTitle");
                    final int _cursorIndexOfDuration1$ = CursorUtil.getColumnIndexOrThrow(_cursor1$, "duration");
                    final int _cursorIndexOfViewCount1$ = CursorUtil.getColumnIndexOrThrow(_cursor1$, "viewCount");
                    final int _cursorIndexOfPublishedAt1$ = CursorUtil.getColumnIndexOrThrow(_cursor1$, "publishedAt");
                    final List<PlayHistory> _result1$ = new ArrayList<PlayHistory>(_cursor1$.getCount());
                    while (_cursor1$.moveToNext()) {
                        final String _tmpVideoId1$;
                        _tmpVideoId1$ = _cursor1$.getString(_cursorIndexOfVideoId1$);
                        final String _tmpTitle1$;
                        _tmpTitle1$ = _cursor1$.getString(_cursorIndexOfTitle1$);
                        final Date _tmpDate1$;
                        final Long _tmp1$;
                        if (_cursor1$.isNull(_cursorIndexOfDate1$)) {
                            _tmp1$ = null;
                        } else {
                            _tmp1$ = _cursor1$.getLong(_cursorIndexOfDate1$);
                        }
                        // Dates still go through the converter, and the null check that follows
                        // rejects a row without one.
                        _tmpDate1$ = DateConverters.millisToDate(_tmp1$);
                        if (_tmpDate1$ == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        final String _tmpChannelTitle1$;
                        _tmpChannelTitle1$ = _cursor1$.getString(_cursorIndexOfChannelTitle1$);
                        final String _tmpDuration1$;
                        _tmpDuration1$ = _cursor1$.getString(_cursorIndexOfDuration1$);
                        final String _tmpViewCount1$;
                        _tmpViewCount1$ = _cursor1$.getString(_cursorIndexOfViewCount1$);
                        final String _tmpPublishedAt1$;
                        _tmpPublishedAt1$ = _cursor1$.getString(_cursorIndexOfPublishedAt1$);
                        final PlayHistory _item1$;
                        // Each row yields a new PlayHistory, so identical rows produce equal but
                        // separate objects.
                        _item1$ = new PlayHistory(_tmpVideoId1$, _tmpTitle1$, _tmpChannelTitle1$, _tmpDuration1$, _tmpViewCount1$, _tmpPublishedAt1$, _tmpDate1$);
                        _result1$.add(_item1$);
                    }
                    return _result1$;
                } finally {
                    _cursor1$.close();
                    // Released after the cursor is closed, matching the other single-use branches.
                    query.release();
                }
        }
    }
    // The observable query (kind 1) keeps its statement until this object is collected.
    @Override
    public void finalize() throws Throwable {
        // Kind 1 is the only branch that does not release the query in call, so it is the only one
        // that releases it here; the other kinds fall back to the default finalizer.
        switch (kind) {
            case 1: {
                // Gives the query back when the collector reclaims this instance, because a kind 1
                // call never releases it.
                query.release();
                break;
            }
            default: {
                super.finalize();
                break;
            }
        }
    }
    /**
     * DAO whose database the query runs on.
     */
    public final HistoryDaoImpl owner;
    /**
     * Prepared query that call runs; it is released after each call except for kind 1.
     */
    public final RoomSQLiteQuery query;
}
