// A name the first commit gave androidx.room.RoomSQLiteQuery (a final class): a wrapper around the query the real library hands out; each member hands on to it.
package db;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class Query implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    public Query(RoomSQLiteQuery query) { this.query = query; }

    @Override public String getSql() { return query.getSql(); }
    @Override public void bindTo(SupportSQLiteProgram statement) { query.bindTo(statement); }
    @Override public int getArgCount() { return query.getArgCount(); }

    public void release() { query.release(); }
}
