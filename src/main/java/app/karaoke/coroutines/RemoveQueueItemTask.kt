/*
 * Removes one favourite row for a queued item through the activity's view model repository. The
 * scope-taking invoke only forwards to the no-argument operator, which does the deletion.
 */
package app.karaoke.coroutines

import app.history.VideoItem
import com.garlaza.karaokepro.PlayActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 移除队列项任务
 */
class RemoveQueueItemTask(
    private val activity: PlayActivity,
    private val item: VideoItem
) : suspend (CoroutineScope) -> Unit {
    // Launched from the favourite button (PlayActivityClickListener kind 1).
    constructor(activity: PlayActivity, item: VideoItem, continuation: Continuation<*>?) : this(activity, item)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Only the item's videoId is used as the key; its other fields play no part.
        activity.viewModel.repository.favDao.deleteItemById(item.videoId)
    }
}
