package app.history;

import androidx.room.RoomDatabase;

/**
 * Delete-by-key statements, chosen by kind as in RecordInsertionAdapter: 0 Fav, 1 PlayHistory,
 * 2 Record, anything else SearchHistory. The caller binds the key at 1.
 */
public final class RecordDeletionAdapter extends androidx.room.SharedSQLiteStatement {
    public final int kind;

    public RecordDeletionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Any kind outside 0 to 2 selects the SearchHistory delete; StringListDao passes 3.
        switch (this.kind) {
            case 0:
                return "DELETE FROM `Fav` WHERE `videoId` = ?";
            case 1:
                return "DELETE FROM `PlayHistory` WHERE `videoId` = ?";
            case 2:
                // Record rows are keyed by fileName, the other tables by videoId or search text.
                return "DELETE FROM `Record` WHERE `fileName` = ?";
            default:
                return "DELETE FROM `SearchHistory` WHERE `search` = ?";
        }
    }
}
