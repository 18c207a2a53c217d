// R8's name for androidx.room.RoomDatabase: an abstract base extending it; c, p and j hand on to its transaction members.
package w0;

import androidx.room.RoomDatabase;

public abstract class s_2 extends RoomDatabase {
    public void c() { beginTransaction(); }

    public void p() { setTransactionSuccessful(); }

    public void j() { endTransaction(); }
}
