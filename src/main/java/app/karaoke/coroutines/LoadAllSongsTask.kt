package app.karaoke.coroutines

import app.history.VideoItem
import com.garlaza.karaokepro.App
import com.garlaza.karaokepro.database.KaraokeRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * 加载所有歌曲任务
 * 功能：从本地数据库加载歌曲列表，失败时重置标志并返回空列表
 */
class LoadAllSongsTask : suspend (CoroutineScope) -> List<@JvmSuppressWildcards VideoItem> {
    // Run by async as the start-up load of SecondaryAppSuspend.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * The flags are set true before the query, and an exception resets both to false and returns
     * an empty list; a cancellation is passed on after the reset.
     */
    suspend operator fun invoke(): List<VideoItem> {
        return try {
            App.isForeground = true
            App.isNetworkAvailable = true
            // An empty search string is passed here to fetch the whole song list.
            KaraokeRepository.getInstance().searchItems("")
        } catch (e: Exception) {
            App.isForeground = false
            App.isNetworkAvailable = false
            if (e is CancellationException) throw e
            ArrayList()
        }
    }
}
