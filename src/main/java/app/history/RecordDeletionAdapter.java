package app.history;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Delete-by-key statements, chosen by kind as in RecordInsertionAdapter: 0 Fav, 1 PlayHistory,
 * 2 Record, anything else SearchHistory.
 */
public final class RecordDeletionAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public RecordDeletionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `Fav` WHERE `videoId` = ?";
            case 1:
                return "DELETE FROM `PlayHistory` WHERE `videoId` = ?";
            case 2:
                return "DELETE FROM `Record` WHERE `fileName` = ?";
            default:
                return "DELETE FROM `SearchHistory` WHERE `search` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                statement.bindString(1, ((FavoriteItem) entity).videoId);
                break;
            case 1:
                statement.bindString(1, ((PlayHistory) entity).videoId);
                break;
            case 2:
                statement.bindString(1, ((VideoRecord) entity).fileName);
                break;
            default:
                statement.bindString(1, ((SearchHistory) entity).search);
        }
    }
}
