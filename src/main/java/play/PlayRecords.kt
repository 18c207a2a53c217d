/*
 * Runs raw SQL through the repository's database for reads and deletes, and uses the DAOs'
 * insertion adapters inside transactions for writes. The calls block, so callers stay off the main
 * thread, as FetchVideoTask does for the count, favourite check and history write.
 */
package play

import androidx.sqlite.db.SimpleSQLiteQuery
import app.history.DateConverters
import app.history.PlayHistory
import app.history.VideoRecord
import com.garlaza.karaokepro.database.KaraokeRepository

/** The sing screen's reads and writes of the Record, Fav and PlayHistory tables (worker thread). */
object PlayRecords {
    @JvmStatic
    fun recordsOf(repository: KaraokeRepository, videoId: String): List<VideoRecord> {
        val records = ArrayList<VideoRecord>()
        // Newest take first, ordered by recordDate. The cursor is closed by use even if building a
        // row throws.
        repository.database.query(SimpleSQLiteQuery("SELECT * FROM Record WHERE videoId = ? ORDER BY recordDate DESC", arrayOf<Any>(videoId))).use { c ->
            while (c.moveToNext()) {
                records.add(
                    VideoRecord(
                        c.getString(c.getColumnIndexOrThrow("videoId")),
                        c.getString(c.getColumnIndexOrThrow("title")),
                        c.getString(c.getColumnIndexOrThrow("channelTitle")),
                        c.getString(c.getColumnIndexOrThrow("fileName")),
                        c.getString(c.getColumnIndexOrThrow("videoDuration")),
                        c.getInt(c.getColumnIndexOrThrow("recordDuration")),
                        DateConverters.millisToDate(c.getLongOrNull("recordDate")),
                        c.getString(c.getColumnIndexOrThrow("viewCount")),
                        c.getString(c.getColumnIndexOrThrow("publishedAt")),
                        DateConverters.millisToDate(c.getLongOrNull("lastOpen")),
                    )
                )
            }
        }
        return records
    }

    /**
     * Returns null for a NULL column instead of getLong's 0, and leaves the conversion of that
     * null to DateConverters.millisToDate.
     */
    private fun android.database.Cursor.getLongOrNull(column: String): Long? {
        val index = getColumnIndexOrThrow(column)
        return if (isNull(index)) null else getLong(index)
    }

    @JvmStatic
    fun countRecordsOf(repository: KaraokeRepository, videoId: String): Int =
        repository.database.query(SimpleSQLiteQuery("SELECT COUNT(*) FROM Record WHERE videoId = ?", arrayOf<Any>(videoId))).use { c ->
            if (c.moveToFirst()) c.getInt(0) else 0
        }

    @JvmStatic
    fun deleteRecordsOf(repository: KaraokeRepository, videoId: String) {
        // The rows are deleted before deleteFilesByVideoId runs, so if the file step throws, the
        // rows are already gone.
        repository.database.openHelper.writableDatabase.execSQL("DELETE FROM Record WHERE videoId = ?", arrayOf<Any>(videoId))
        repository.deleteFilesByVideoId(videoId)
    }

    @JvmStatic
    fun saveRecord(repository: KaraokeRepository, record: VideoRecord) {
        // The insert runs inside a transaction.
        repository.database.runInTransaction { repository.recordDao.insertionAdapter.insert(record) }
    }

    @JvmStatic
    fun isFavorite(repository: KaraokeRepository, videoId: String): Boolean =
        repository.database.query(SimpleSQLiteQuery("SELECT COUNT(*) FROM Fav WHERE videoId = ?", arrayOf<Any>(videoId))).use { c ->
            c.moveToFirst() && c.getInt(0) > 0
        }

    @JvmStatic
    fun removeFavorite(repository: KaraokeRepository, videoId: String) {
        repository.database.openHelper.writableDatabase.execSQL("DELETE FROM Fav WHERE videoId = ?", arrayOf<Any>(videoId))
    }

    @JvmStatic
    fun saveHistory(repository: KaraokeRepository, item: app.history.VideoItem) {
        val history = PlayHistory(item.videoId, item.title, item.channelTitle, item.duration, item.viewCount, item.publishedAt)
        repository.database.runInTransaction { repository.playHistoryDao.insertAdapter.insert(history) }
    }
}
