// A name the first commit gave androidx.room.SharedSQLiteStatement: extends it through db.SharedStatement.
package persistence;

public abstract class SharedStatement extends db.SharedStatement {
    public SharedStatement(androidx.room.RoomDatabase database) { super(database); }
}
