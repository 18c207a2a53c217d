package app.history;

public final class CreateTablesMigration extends x0.a_2 {
    @Override
    public final void a(B0.c_2 db) {
        // These tables have no viewCount, publishedAt or lastOpen columns, and Record's date
        // column is named date, not recordDate as in the INSERT text.
        db.g("CREATE TABLE `Fav` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `channelTitle` TEXT NOT NULL, `duration` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
        db.g("CREATE TABLE `Record` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `channelTitle` TEXT NOT NULL, `fileName` TEXT NOT NULL, `videoDuration` TEXT NOT NULL, `recordDuration` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
    }

    /**
     * start and end pass to the parent class unchanged.
     */
    public CreateTablesMigration(int start, int end) {
        super(start, end);
    }
}
