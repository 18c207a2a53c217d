package app.karaoke.coroutines

import java.util.Date

/**
 * 更新最后播放记录任务
 */
class UpdateLastPlayedTask(
    private val viewModel: StatusViewModel,
    private val videoId: String
) {
    /**
     * Stamps the current time as the last-played moment for this video id.
     */
    suspend operator fun invoke() {
        viewModel.repository.updateLastPlayed(videoId, Date())
    }
}
