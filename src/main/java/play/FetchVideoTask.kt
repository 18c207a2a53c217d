package play

import com.garlaza.karaokepro.PlayActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes what the sing screen shows of its video from the database: the number of takes (the
 * takes button shows only when there are some) and the favourite mark. With report set, the video
 * is also added to the play history.
 */
class FetchVideoTask(private val activity: PlayActivity, private val videoId: String, private val report: Boolean) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is ignored; only the first three arguments are kept.
     */
    constructor(activity: PlayActivity, videoId: String, report: Boolean, continuation: Continuation<*>?) : this(activity, videoId, report)

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = activity.vm
        // These are database reads, so invoke must run off the main thread. Only the block below
        // switches to Main.
        val count = PlayRecords.countRecordsOf(vm.repository, videoId)
        val favorite = PlayRecords.isFavorite(vm.repository, videoId)
        // The first fetch of the screen (or a report) adds the video to the play history.
        if (report || !vm.isSaved) {
            vm.isSaved = true
            PlayRecords.saveHistory(vm.repository, vm.videoItem)
        }
        withContext(Dispatchers.Main) {
            // The screen may have moved to another video during the reads. Stale results are then
            // dropped.
            if (vm.videoItem.videoId != videoId) return@withContext
            vm.recordCount = count
            vm.videoItem.favorite = if (favorite) 1 else 0
            activity.showVideoState()
        }
    }
}
