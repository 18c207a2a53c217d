// A name the first commit gave androidx.room.RoomOpenHelper: extends it, with its constructor.
package room;

public class DatabaseOpenHelper extends androidx.room.RoomOpenHelper {
    public DatabaseOpenHelper(androidx.room.DatabaseConfiguration configuration, androidx.room.RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) { super(configuration, delegate, identityHash, legacyHash); }
}
