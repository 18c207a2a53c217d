// A name the first commit gave androidx.room.RoomDatabase: the transaction members the callables use, which RoomDatabase implements.
package db;

public interface Database {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
