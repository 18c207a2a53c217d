/*
 * Saves the activity's current record as a play history entry through the repository singleton;
 * launched ignores its scope and runs this.
 */
package app.karaoke.coroutines

import app.history.PlayHistory
import com.garlaza.karaokepro.WatchActivity
import com.garlaza.karaokepro.database.KaraokeRepository
import com.garlaza.karaokepro.fragments.LaunchBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RecordSaver(private val activity: WatchActivity) : LaunchBlock() {
    // Created by WatchActivity's launch (a Function2 block).
    constructor(activity: WatchActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun launched(scope: CoroutineScope) = run()

    suspend fun run() {
        // Without an initialized repository this throws before the record is read.
        val repository = KaraokeRepository.Companion.instance
            ?: throw IllegalStateException("KaraokeRepository must be initialized")
        
        val item = activity.currentRecord
        // Only these six fields are copied; any other PlayHistory fields take their constructor
        // defaults.
        val playHistory = PlayHistory(
            videoId = item.videoId,
            title = item.title,
            channelTitle = item.channelTitle,
            duration = item.duration,
            viewCount = item.viewCount,
            publishedAt = item.publishedAt
        )
        
        repository.savePlayHistory(playHistory)
    }
}
