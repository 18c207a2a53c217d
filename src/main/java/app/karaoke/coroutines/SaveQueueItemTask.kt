/*
 * Adds a queued item to the favourites through the activity's view model repository. The
 * scope-taking invoke only forwards to the no-argument operator, which builds a FavoriteItem from
 * the VideoItem and hands it to the favourites table's save call.
 */
package app.karaoke.coroutines

import app.history.FavoriteItem
import app.history.VideoItem
import com.garlaza.karaokepro.PlayActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 保存队列项任务
 */
class SaveQueueItemTask(
    private val activity: PlayActivity,
    private val item: VideoItem
) : suspend (CoroutineScope) -> Unit {
    // Launched from the favourite button (PlayActivityClickListener kind 1).
    constructor(activity: PlayActivity, item: VideoItem, continuation: Continuation<*>?) : this(activity, item)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Only these six fields are copied from the queue item. Both items share videoId, so the
        // favourite row has the same key that the matching remove task deletes by.
        activity.viewModel.repository.favDao.saveItem(
            FavoriteItem(
                videoId = item.videoId,
                title = item.title,
                channelTitle = item.channelTitle,
                duration = item.duration,
                viewCount = item.viewCount,
                publishedAt = item.publishedAt
            )
        )
    }
}
