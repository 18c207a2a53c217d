package play

import com.garlaza.karaokepro.PlayActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A video opened from a shared link: its details are fetched from the YouTube API, then the title,
 * favourite mark and takes are shown and the video goes into the play history.
 */
class SharedLinkTask(private val activity: PlayActivity, private val videoId: String) : suspend (CoroutineScope) -> Unit {
    constructor(activity: PlayActivity, videoId: String, continuation: Continuation<*>?) : this(activity, videoId)

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = activity.vm
        val item = try {
            vm.repository.fetchFirstItem(videoId)
        } catch (e: Exception) {
            null
        }
        withContext(Dispatchers.Main) {
            // The screen may have moved to another video during the fetch, so only an item for the
            // current video replaces it.
            if (item != null && vm.videoItem.videoId == videoId) {
                vm.videoItem = item
                activity.binding.titleText.text = item.title
            }
        }
        FetchVideoTask(activity, videoId, item != null).invoke(scope)
    }
}
