/*
 * Keeps the app's local song data and its YouTube lookups in one place: a Room database of
 * favorites, play history and recordings, the recording files on disk, and calls to
 * YoutubeApi.service. The repository is a process-wide singleton, so getInstance(context) must run
 * before the no-argument getInstance(), and its fields are built in order at construction. The
 * three sync methods read rows whose publishedAt is still empty, fetch their details from YouTube
 * in batches of 50 and write them back through UpdateVideoCallable. Flags in App.sharedPrefs mark
 * whether a sync finished, and deleteRecordingsFor reads db_record_ok to decide whether to clean
 * leftover files.
 */
package com.garlaza.karaokepro.database

import android.content.Context
import android.os.CancellationSignal
import api.YoutubeApi
import com.garlaza.karaokepro.App
import app.history.CreateTablesMigration
import app.history.DaoCallable
import app.history.DatabaseTransaction
import app.history.FavoriteQuery
import app.history.FavoriteDao
import app.history.FavoriteItem
import app.history.PlayHistory
import app.history.DeleteAllCallable
import app.history.PlayHistoryDao
import app.history.QueryHistoryCallable
import app.history.TransactionCallable
import app.history.RecordDao
import app.history.StringTransactionCallable
import app.history.RecordQueryCallable
import app.history.UpdateVideoCallable
import app.history.VideoItem
import app.history.VideoRecord
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import migration.RepositoryMigration
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery

/**
 * Takes the App itself rather than any Context, because it needs filesDir, cacheDir and the App
 * statics.
 */
class KaraokeRepository(val app: App) {
    companion object {
        /**
         * Set once, by getInstance(context) at start-up.
         */
        // A field for the Java view models that read it.
        @JvmField
        @Volatile var instance: KaraokeRepository? = null

        /**
         * Creates the repository of the application on the first call and keeps it in instance.
         */
        fun getInstance(context: Context): KaraokeRepository = instance ?: synchronized(this) {
            // Double-checked locking: the second null test inside synchronized stops two threads
            // that both saw null from building two databases, and @Volatile makes the stored
            // instance visible to other threads.
            instance ?: KaraokeRepository(context.applicationContext as App).also { instance = it }
        }

        /**
         * The repository made at start-up by getInstance(context). (Its JVM name differs from the
         * getter of instance.)
         */
        @JvmName("requireInstance")
        fun getInstance(): KaraokeRepository =
            instance ?: throw IllegalStateException("KaraokeRepository must be initialized")
    }

    /**
     * Both migrations are registered before build(); RepositoryMigration receives this repository
     * while it is still being constructed.
     */
    val database: KaraokeDatabase =
        Room.databaseBuilder(app, KaraokeDatabase::class.java, "karaoke-database")
            .apply { addMigrations(CreateTablesMigration(3, 4), RepositoryMigration(this@KaraokeRepository)) }
            .build()

    /**
     * Read once from the external nKhoaS() and passed as the key argument of every YouTube call
     * below.
     */
    val key: String = nKhoaS()
    val playHistoryDao: PlayHistoryDao = database.getPlayHistoryDao()

    init {
        // The returned DAO is discarded; only the call is made.
        database.getExtraDao()
    }

    val favDao: FavoriteDao = database.getFavoritesDao()

    val recordDao: RecordDao = database.getRecordDao()

    suspend fun savePlayHistory(playData: PlayHistory) {
        CoroutinesRoom.execute(playHistoryDao.database, true, DaoCallable(playHistoryDao, 2, playData))
    }

    suspend fun deleteRecordingsFor(recordedItem: VideoRecord) {
        val videoId: String = recordedItem.videoId
        // Leftover recording files are only cleaned while the record sync is incomplete
        if (!App.sharedPrefs.getBoolean("db_record_ok", true)) {
            var toDelete = false
            // The dot in the prefix keeps other videos whose ids merely start with videoId out of
            // the match; listFiles() is null when the folder is missing, which skips the loop.
            File(app.filesDir, "recordings").listFiles()?.filter { it.name.startsWith("$videoId.") }?.forEach {
                // Takes the second-to-last dot segment: "abc.1.wav" gives "abc.1" and then "1", so
                // it is deleted, while "abc.0.wav" and "abc.x.wav" are kept. For "abc.wav" there
                // is no second dot, so the segment is "abc" and the file is deleted.
                val extension = it.name.substringBeforeLast(".").substringAfterLast(".")
                if (extension != "0" && extension != "x") {
                    it.delete()
                    toDelete = true
                }
            }
            // The extra transaction is keyed by videoId and runs only if at least one file was
            // removed.
            if (toDelete) CoroutinesRoom.execute(recordDao.database, true, StringTransactionCallable(recordDao, videoId, 1))
        }
        // The row itself is always deleted, whatever the flag or the file pass did.
        CoroutinesRoom.execute(recordDao.database, true, DaoCallable(recordDao, 4, recordedItem))
    }

    fun deleteFilesByName(filename: String) {
        // Matches by plain name prefix in both folders, so "abc" also removes "abcdef.wav";
        // deleteFilesByVideoId does the same with a video id.
        File(app.filesDir, "recordings").listFiles { f -> f.name.startsWith(filename) }?.forEach { it.delete() }
        File(app.cacheDir, "wav_cache").listFiles { f -> f.name.startsWith(filename) }?.forEach { it.delete() }
    }

    fun deleteFilesByVideoId(videoId: String) {
        File(app.filesDir, "recordings").listFiles { f -> f.name.startsWith(videoId) }?.forEach { it.delete() }
        File(app.cacheDir, "wav_cache").listFiles { f -> f.name.startsWith(videoId) }?.forEach { it.delete() }
    }


    suspend fun deleteRecords(savedRecords: List<VideoItem>) {
        for (record in savedRecords) {
            deleteFilesByName(record.fileName)
            // the row keeps the name the take was recorded under (.wav); Wk's .m4a of it has the
            // same name up to the extension
            deleteFilesByName(record.fileName.substringBeforeLast(".") + ".")
            // Files go before the row, record by record; if a call throws part way, earlier
            // records are already fully gone.
            CoroutinesRoom.execute(recordDao.database, true, StringTransactionCallable(recordDao, record.fileName, 0))
        }
    }

    suspend fun cleanUnpublishedRecords() {
        val query = RoomSQLiteQuery.acquire("Select * from Record where publishedAt= '' order by recordDate desc", 0)
        // Runs the same query as syncRecords, so after a sync it finds only records whose
        // publishedAt is still empty.
        val items: List<VideoRecord> = CoroutinesRoom.execute(recordDao.database, false, CancellationSignal(), RecordQueryCallable(recordDao, query, 1)) as List<VideoRecord>
        for (item in items) {
            deleteFilesByVideoId(item.videoId)
        }
        // The table-wide write transaction runs after every matching file set has been deleted.
        CoroutinesRoom.execute(recordDao.database, true, TransactionCallable(recordDao, 0))
    }

    suspend fun getFavoritesByIds(ids: ArrayList<String>): List<String> {
        // One placeholder per id: ids ["a", "b"] give "in (?,?)" with two arguments.
        val query = RoomSQLiteQuery.acquire(
            "Select videoId from Fav where videoId in (${ids.joinToString(",") { "?" }}) order by date desc",
            ids.size
        )
        // SQLite arguments are 1-based, so id at list index 0 binds to argument 1.
        ids.forEachIndexed { index, s -> query.bindString(index + 1, s) }
        return CoroutinesRoom.execute(favDao.database, false, CancellationSignal(), FavoriteQuery(favDao, query, 0)) as List<String>
    }

    fun observeFavIds(): Flow<List<String>> {
        val query = RoomSQLiteQuery.acquire("Select videoId from Fav", 0)
        // Room re-runs the query and emits a new list each time the Fav table changes.
        return CoroutinesRoom.createFlow(favDao.database, false, arrayOf("Fav"), FavoriteQuery(favDao, query, 2)) as Flow<List<String>>
    }

    suspend fun fetchItemsByIds(items: List<VideoItem>): List<VideoItem> {
        // All ids go into one comma-separated request; the input items supply only their ids.
        val ids = items.joinToString(",") { it.videoId }
        val ytRes = YoutubeApi.service.getVideos(ids, key)
        // Live and upcoming broadcasts are dropped, so the result can be shorter than the input.
        return ytRes.ytItems.filter { it.snippet.liveBroadcastContent == "none" }.map {
            VideoItem(
                it.id,
                it.snippet.title,
                it.snippet.channelTitle,
                it.contentDetails.duration,
                it.statistics.viewCount,
                it.snippet.publishedAt,
                null,
                0,
                null,
                it.status.privacyStatus
            )
        }
    }

    suspend fun fetchFirstItem(id: String): VideoItem {
        val ytRes = YoutubeApi.service.getVideos(id, key)
        // get(0) throws IndexOutOfBoundsException when the response has no non-live item for the
        // id.
        return ytRes.ytItems.filter { it.snippet.liveBroadcastContent == "none" }.map {
            VideoItem(
                it.id,
                it.snippet.title,
                it.snippet.channelTitle,
                it.contentDetails.duration,
                it.statistics.viewCount,
                it.snippet.publishedAt,
                null,
                0,
                null,
                it.status.privacyStatus
            )
        }.get(0)
    }

    suspend fun searchItems(keyword: String): List<VideoItem> {
        // trim() removes the edge space when either part is empty: keyword "" and karaokeMode
        // "karaoke" give "karaoke".
        val query = "${keyword} ${App.karaokeMode}".trim()
        val license = if (listOf("vi", "ko").contains(App.locale.language)) {
            // For "vi", creativeCommon is used only when the keyword is blank. For "ko", it
            // is always used.
            if (keyword.isBlank() || (App.locale.language != "vi")) "creativeCommon" else "any"
        } else "any"
        val ytRes = YoutubeApi.service.search(query, key, license)
        return ytRes.ytItems.filter { it.snippet.liveBroadcastContent == "none" }
            .map { VideoItem(it.id.videoId, it.snippet.title, it.snippet.channelTitle, "", "", "", null) }
    }

    suspend fun syncFavorites() {
        // YtItemL is the getVideos item shape used by fetchItemsByIds; each item is written in its
        // own transaction.
        suspend fun toInsert(ytVideoItems: List<YtItemL>) {
            for (it in ytVideoItems) {
                CoroutinesRoom.execute(
                    favDao.database,
                    true,
                    UpdateVideoCallable(
                        favDao,
                        it.snippet.title,
                        it.snippet.channelTitle,
                        it.contentDetails.duration,
                        it.statistics.viewCount,
                        it.snippet.publishedAt,
                        it.id,
                        0
                    )
                )
            }
        }
        val query = RoomSQLiteQuery.acquire("Select * from Fav where publishedAt= '' order by date desc", 0)
        // Only favorites not yet filled in, with publishedAt '', are fetched.
        val favorites: List<FavoriteItem> = CoroutinesRoom.execute(favDao.database, false, CancellationSignal(), FavoriteQuery(favDao, query, 3)) as List<FavoriteItem>
        val size = favorites.size
        val limit = 50
        // The flag goes false before any network call and returns to true only at the end, so a
        // throwing request leaves it false.
        if (size > 0) App.sharedPrefs.edit().putBoolean("db_fav_ok", false).apply()
        // Batches of 50 ids per request: 120 rows give starts 0, 50 and 100, with sublists of 50,
        // 50 and 20.
        for (i in 0 until size step limit) {
            val ids = favorites.subList(i, min(i + limit, size)).joinToString(",") { it.videoId }
            val ytRes = YoutubeApi.service.getVideos(ids, key)
            toInsert(ytRes.ytItems)
        }
        // Runs after all batches are written.
        CoroutinesRoom.execute(favDao.database, true, DatabaseTransaction(favDao, 1))
        App.sharedPrefs.edit().putBoolean("db_fav_ok", true).apply()
    }

    suspend fun syncPlayHistory() {
        suspend fun toInsert(ytVideoItems: List<YtItemL>) {
            for (it in ytVideoItems) {
                CoroutinesRoom.execute(
                    playHistoryDao.database,
                    true,
                    UpdateVideoCallable(
                        playHistoryDao,
                        it.snippet.title,
                        it.snippet.channelTitle,
                        it.contentDetails.duration,
                        it.statistics.viewCount,
                        it.snippet.publishedAt,
                        it.id,
                        1
                    )
                )
            }
        }
        // Unlike the other syncs, no flag is cleared here before fetching; db_play_history_ok is
        // only set true after success.
        val query = RoomSQLiteQuery.acquire("Select * from PlayHistory where publishedAt= '' order by date desc", 0)
        val historyData: List<PlayHistory> =
            CoroutinesRoom.execute(playHistoryDao.database, false, CancellationSignal(), QueryHistoryCallable(playHistoryDao, query, 3))
        val size = historyData.size
        val limit = 50
        for (i in 0 until size step limit) {
            val ids = historyData.subList(i, min(i + limit, size)).joinToString(",") { it.videoId }
            val ytRes = YoutubeApi.service.getVideos(ids, key)
            toInsert(ytRes.ytItems)
        }
        // Runs after all batches are written.
        CoroutinesRoom.execute(playHistoryDao.database, true, DeleteAllCallable(playHistoryDao, 1))

        App.sharedPrefs.edit().putBoolean("db_play_history_ok", true).apply()
    }

    suspend fun syncRecords() {
        suspend fun toInsert(ytVideoItems: List<YtItemL>) {
            for (it in ytVideoItems) {
                CoroutinesRoom.execute(
                    recordDao.database,
                    true,
                    UpdateVideoCallable(
                        recordDao,
                        it.snippet.title,
                        it.snippet.channelTitle,
                        it.contentDetails.duration,
                        it.statistics.viewCount,
                        it.snippet.publishedAt,
                        it.id,
                        2
                    )
                )
            }
        }

        val query = RoomSQLiteQuery.acquire("Select * from Record where publishedAt= '' order by recordDate desc", 0)
        val localRecords: List<VideoRecord> =
            CoroutinesRoom.execute(recordDao.database, false, CancellationSignal(), RecordQueryCallable(recordDao, query, 1)) as List<VideoRecord>
        val size = localRecords.size
        val limit = 50
        // While this is false, deleteRecordingsFor also removes leftover recording files for a
        // video.
        if (size > 0) App.sharedPrefs.edit().putBoolean("db_record_ok", false).apply()
        for (i in 0 until size step limit) {
            val ids = localRecords.subList(i, min(i + limit, size)).joinToString(",") { it.videoId }
            val ytRes = YoutubeApi.service.getVideos(ids, key)
            toInsert(ytRes.ytItems)
        }
        // Records still unfilled after the updates, for example ids YouTube did not return, lose
        // their files here.
        cleanUnpublishedRecords()
        App.sharedPrefs.edit().putBoolean("db_record_ok", true).apply()
    }

    /**
     * External, so its body is native code; it is called once, to fill key.
     */
    private external fun nKhoaS(): String

}
