/*
 * Runs a Room query against the DAO's database and returns the first column of every row as an
 * ArrayList of strings, in cursor order. The two queryType branches do exactly the same work.
 */
package app.history;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StringListQuery implements Callable {
    public final RoomSQLiteQuery query;
    public final StringListDao dao;
    public final int queryType;

    public StringListQuery(StringListDao dao, RoomSQLiteQuery query, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0: {
                // The cursor is closed and the query released in finally even when reading throws,
                // so each instance's query is released after its first call.
                Cursor cursor = DBUtil.query((KaraokeDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    // getCount presizes the list. An empty result gives an empty list, never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                    return list;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            default: {
                Cursor cursor = DBUtil.query((KaraokeDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                    return list;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }
}
