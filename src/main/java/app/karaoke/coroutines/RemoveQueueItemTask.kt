package app.karaoke.coroutines

import app.history.VideoItem
import com.garlaza.karaokepro.PlayActivity

/**
 * 移除队列项任务
 */
class RemoveQueueItemTask(
    private val activity: PlayActivity,
    private val item: VideoItem
) {
    suspend operator fun invoke() {
        // Deletes by video id, so every favorite with that id is removed.
        activity.viewModel.repository.favDao.deleteItemById(item.videoId)
    }
}
