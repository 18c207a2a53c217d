/*
 * Deletes every stored take of the current video, then calls PlayActivity.fetchVideo for the same
 * video id, so the fetch runs only after the delete call returns.
 */
package app.karaoke.coroutines

import com.garlaza.karaokepro.PlayActivity
import com.garlaza.karaokepro.fragments.LaunchBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun recordingSaveCoroutine(playActivity: PlayActivity) {
    playActivity.viewModel.deleteRecordsOfVideo(
        playActivity.viewModel.ytItemView.videoId
    )
    PlayActivity.fetchVideo(
        playActivity, playActivity.viewModel.ytItemView.videoId
    )
}

/**
 * The "delete all takes" confirmation's task (DialogClickListener action 1) as the block its launch
 * takes.
 */
class RecordingSaveCoroutine(val playActivity: PlayActivity) : LaunchBlock() {
    /**
     * The completion argument is ignored; both constructors build the same block.
     */
    constructor(playActivity: PlayActivity, completion: Continuation<*>?) : this(playActivity)

    override suspend fun launched(scope: CoroutineScope) = recordingSaveCoroutine(playActivity)
}
