/*
 * Room migration that creates the Fav and Record tables, each keyed by videoId with every column
 * NOT NULL.
 */
package app.history;

public final class CreateTablesMigration extends androidx.room.migration.Migration {
    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE `Fav` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `channelTitle` TEXT NOT NULL, `duration` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
        db.execSQL("CREATE TABLE `Record` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `channelTitle` TEXT NOT NULL, `fileName` TEXT NOT NULL, `videoDuration` TEXT NOT NULL, `recordDuration` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
    }

    /**
     * start and end are the schema versions this migration bridges, and Room applies it when an
     * open database moves between them.
     */
    public CreateTablesMigration(int start, int end) {
        super(start, end);
    }
}
