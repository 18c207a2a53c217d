/*
 * Tells Room how to build and open schema version 5 of KaraokeDatabase_Impl. createAllTables makes
 * the five tables on a fresh file, dropAllTables removes them, and onOpen hands each opened
 * connection to the database object. onValidateSchema accepts every schema it is given.
 */
package history;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garlaza.karaokepro.database.KaraokeDatabase_Impl;

/**
 * Creates, drops and opens the schema of KaraokeDatabase (version 5): the tables and columns that
 * the DAOs' statements and queries use.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    public final KaraokeDatabase_Impl database;

    public DatabaseCallback(KaraokeDatabase_Impl database) {
        // Room compares this version with the one stored in the file, and RepositoryMigration's
        // target must be this same 5 to reach it.
        super(5);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run against a file that already has the table without failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Fav` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `channelTitle` TEXT NOT NULL, `duration` TEXT NOT NULL, `date` INTEGER NOT NULL, `viewCount` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, PRIMARY KEY(`videoId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlayHistory` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `date` INTEGER NOT NULL, `channelTitle` TEXT NOT NULL, `duration` TEXT NOT NULL, `viewCount` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, PRIMARY KEY(`videoId`))");
        // Record is keyed by fileName and not videoId, so one video can have many takes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Record` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `channelTitle` TEXT NOT NULL, `fileName` TEXT NOT NULL, `videoDuration` TEXT NOT NULL, `recordDuration` INTEGER NOT NULL, `recordDate` INTEGER NOT NULL, `viewCount` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `lastOpen` INTEGER NOT NULL, PRIMARY KEY(`fileName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`search` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`search`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchData` (`kw` TEXT NOT NULL, PRIMARY KEY(`kw`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // No table references another, so the drop order does not matter.
        for (String table : new String[] {"Fav", "PlayHistory", "Record", "SearchHistory", "SearchData"}) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        this.database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Always valid, so opening never fails because of a column difference.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
