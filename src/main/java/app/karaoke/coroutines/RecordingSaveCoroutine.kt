package app.karaoke.coroutines

import com.garlaza.karaokepro.PlayActivity

/**
 * Old records of the video are deleted before the video is fetched again, so both steps use the
 * same videoId.
 */
suspend fun recordingSaveCoroutine(playActivity: PlayActivity) {
    playActivity.viewModel.deleteRecordsOfVideo(
        playActivity.viewModel.ytItemView.videoId
    )
    PlayActivity.fetchVideo(
        playActivity, playActivity.viewModel.ytItemView.videoId
    )
}
