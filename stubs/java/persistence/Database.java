// A name the first commit gave androidx.room.RoomDatabase: the transaction members the callables use, which RoomDatabase implements.
package persistence;

public interface Database {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
