// A name the first commit gave androidx.room.RoomSQLiteQuery: the wrapper of db.Query.
package persistence;

public class Query extends db.Query {
    public Query(androidx.room.RoomSQLiteQuery query) { super(query); }
}
