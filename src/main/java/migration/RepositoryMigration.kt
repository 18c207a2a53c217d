package migration

import androidx.preference.PreferenceManager
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garlaza.karaokepro.database.KaraokeRepository

/**
 * Version 4 -> 5: gives the tables of the 3 -> 4 migration their current columns (viewCount and
 * publishedAt; Record keyed by fileName with recordDate, a numeric recordDuration and lastOpen) and
 * adds the search tables. Old rows come over with publishedAt '', the rows the repository's syncs
 * refill from the YouTube API, so their "done" flags are cleared for the next network callback.
 */
class RepositoryMigration(private val repository: KaraokeRepository) : Migration(4, 5) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite accepts a NOT NULL column in ALTER TABLE only with a default. Existing rows get
        // ''.
        for (table in listOf("Fav", "PlayHistory")) {
            db.execSQL("ALTER TABLE `$table` ADD COLUMN `viewCount` TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE `$table` ADD COLUMN `publishedAt` TEXT NOT NULL DEFAULT ''")
        }
        // SQLite cannot change a primary key or column type in place. So Record is rebuilt:
        // create, copy, drop, then rename, in that order.
        db.execSQL("CREATE TABLE `Record_new` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `channelTitle` TEXT NOT NULL, `fileName` TEXT NOT NULL, `videoDuration` TEXT NOT NULL, `recordDuration` INTEGER NOT NULL, `recordDate` INTEGER NOT NULL, `viewCount` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `lastOpen` INTEGER NOT NULL, PRIMARY KEY(`fileName`))")
        // The copy is positional. The old date fills both recordDate and lastOpen, recordDuration
        // text becomes an integer, and the two new text columns get ''.
        db.execSQL("INSERT INTO `Record_new` SELECT `videoId`, `title`, `channelTitle`, `fileName`, `videoDuration`, CAST(`recordDuration` AS INTEGER), `date`, '', '', `date` FROM `Record`")
        db.execSQL("DROP TABLE `Record`")
        db.execSQL("ALTER TABLE `Record_new` RENAME TO `Record`")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`search` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`search`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchData` (`kw` TEXT NOT NULL, PRIMARY KEY(`kw`))")
        // All three flags are cleared in one edit, so the syncs run again together.
        PreferenceManager.getDefaultSharedPreferences(repository.app).edit()
            .putBoolean("db_fav_ok", false).putBoolean("db_play_history_ok", false).putBoolean("db_record_ok", false)
            .apply()
    }
}
