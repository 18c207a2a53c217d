package app.karaoke.coroutines

import android.content.SharedPreferences
import app.history.VideoItem
import com.garlaza.karaokepro.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 播放列表同步协程
 * 功能：同步和合并播放历史记录
 */
object PlaylistSyncer : PreferenceHelper {

    suspend fun mergeItems(): List<VideoItem> {
        coroutineScope { RuntimeInitSuspend()() }

        // 如果需要刷新或播放列表为空，重新获取列表
        if (App.inBackground || App.recentItems.isEmpty()) {
            // Leaving background clears the flag first, so this reload runs once per return to the
            // foreground.
            if (App.inBackground) {
                App.inBackground = false
                coroutineScope { PrimaryAppSuspend()() }
            }
            // Recent items are replaced wholesale by the awaited initial list, never merged.
            App.recentItems = App.initItemsDeferred.await()
        }

        // 如果标志未设置，先执行加载再获取列表
        if (!App.isForeground) {
            // Runs the secondary load when the foreground flag is unset, then rereads recent items
            // after it.
            coroutineScope { SecondaryAppSuspend()() }
            App.recentItems = App.initItemsDeferred.await()
        }

        // 从最近记录获取基础列表
        val baseItems = App.initLastItemDeferred.await().map {
            VideoItem(
                videoId = it.videoId,
                title = it.title,
                channelTitle = it.channelTitle
            )
        }

        // 过滤出不在最近记录中的新项目（每项都重新读取最近记录的视频ID）
        val newItems = App.recentItems.filter { item ->
            val existingIds = App.initLastItemDeferred.await().map { it.videoId }
            // Keeps only recent items whose id is absent from the last-item list, so base entries
            // win on duplicate ids.
            item.videoId !in existingIds
        }

        // 返回合并后的列表
        return baseItems + newItems
    }

    @JvmStatic
    fun getBaseUrl(): String = App.baseUrl

    @JvmStatic
    fun getSharedPrefs(): SharedPreferences = App.sp

    /**
     * The start-up load, launched by App.onCreate: the home list (TertiaryAppSuspend), kept in
     * App.initItemsDeferred for mergeItems.
     */
    suspend fun syncPlaylistsWithServer() {
        coroutineScope { TertiaryAppSuspend()() }
    }

    // The *AppSuspend classes are the decompiled lambdas of coroutineScope blocks (a Function2 of
    // scope and continuation); calling one runs it as that block.
    @Suppress("UNCHECKED_CAST")
    private suspend operator fun Function2<*, *, *>.invoke() = coroutineScope(this as suspend CoroutineScope.() -> Unit)
}
