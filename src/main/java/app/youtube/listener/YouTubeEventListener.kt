/*
 * Routes YouTube player events to one of three screens, chosen by kind: 0 drives a
 * CustomPlayerUi's controls, 1 drives PlayActivity's record-along screen and 2 drives
 * WatchActivity's playback screen. Each callback casts target to the type its kind expects, so a
 * kind paired with the wrong target fails with ClassCastException. For kinds 1 and 2, onReady
 * builds a CustomPlayerUi, installs it, stores the player in the activity's playerBridge and loads
 * the video, and onError clears playerBridge again. onStateChange and onCurrentSecond then read
 * and write flags on the activity and its view model, such as playerState, startTime, isSyncing
 * and isWatchRunning, that later callbacks depend on.
 */
package app.youtube.listener

import app.karaoke.coroutines.ClickActionListener
import app.karaoke.coroutines.DismissClickListener
import app.karaoke.coroutines.PlayActivityClickListener
import app.karaoke.coroutines.RecordingState
import app.karaoke.coroutines.SnackbarCallback
import app.karaoke.coroutines.WatchClickListener
import app.karaoke.coroutines.WatchSeekListener
import app.karaoke.seekbar.PlayerSeekListener
import app.karaoke.utils.Utils
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.view.View
import android.view.animation.AnimationUtils
import com.garlaza.karaokepro.App
import com.garlaza.karaokepro.PlayActivity
import com.garlaza.karaokepro.R
import com.garlaza.karaokepro.WatchActivity
import com.google.android.material.snackbar.Snackbar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import kotlin.math.roundToInt

/**
 * Unknown kind values fall through to the AbstractYouTubePlayerListener implementations in every
 * callback except onStateChange, which treats every kind other than 0 and 1 as a WatchActivity.
 */
class YouTubeEventListener(val kind: Int, val target: Any) : AbstractYouTubePlayerListener() {

    /**
     * The YouTube button's listener is rebuilt each time a video id arrives, so it always carries
     * the id of the latest video; kind 1 ignores the event and kind 2 reaches the superclass.
     */
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        when (kind) {
            0 -> {
                val ui = target as CustomPlayerUi
                ui.youTubeButton.setOnClickListener(
                    YouTubeButtonClickListener(
                        videoId,
                        ui,
                        this
                    )
                )
            }

            1 -> {
            }

            else -> super.onVideoId(youTubePlayer, videoId)
        }
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        when (kind) {
            // Kind 0 has no onReady branch; the UI object used by kind 0 listeners is created here
            // for kinds 1 and 2.
            1 -> {
                val activity: PlayActivity = target as PlayActivity
                val customPlayerUi = CustomPlayerUi(activity.youTubePlayerView, youTubePlayer)
                val seekBar = customPlayerUi.seekBar
                // Menu, YouTube and title views are hidden, so this screen shows only the seek
                // bar, play controls and full-screen button.
                seekBar.showBufferingProgress = false
                customPlayerUi.menuButton.visibility = View.GONE
                customPlayerUi.youTubeButton.visibility = View.GONE
                customPlayerUi.titleView.visibility = View.GONE
                customPlayerUi.menuClickListener = PlayActivityClickListener(activity, 11)

                // Seek bar moves go through PlayerSeekListener, which is handed the player it
                // should seek.
                seekBar.youtubePlayerSeekBarListener = PlayerSeekListener(activity, 2, youTubePlayer)
                val clickActionListener = ClickActionListener(activity, customPlayerUi)
                customPlayerUi.fullScreenButton.setOnClickListener(clickActionListener)

                // The custom UI's root view is installed before the video is loaded.
                activity.youTubePlayerView.setCustomPlayerUi(customPlayerUi.rootView)

                // playerBridge is set before the volume step below, which reads the player back
                // from it.
                activity.playerBridge = youTubePlayer
                // The library's loadOrCueVideo starts playback only when the lifecycle is resumed
                // and otherwise just cues; either way the video starts at 0 seconds.
                youTubePlayer.loadOrCueVideo(
                    activity.lifecycle,
                    activity.viewModel.ytItemView.videoId,
                    0F
                )
                // Apply the current volume slider value to the new player
                val volume: Float = activity.binding.volumeSlider.value
                val player = activity.playerBridge
                if (player != null) {
                    // The slider's float is rounded to the integer volume the player takes, e.g.
                    // 62.5 becomes 63 and 62.4 becomes 62.
                    val volumeLevel: Int = volume.roundToInt()
                    player.setVolume(volumeLevel)
                }
            }

            2 -> {
                val activity = target as WatchActivity
                val customPlayerUi = CustomPlayerUi(activity.youTubePlayerView, youTubePlayer)
                val seekBar = customPlayerUi.seekBar
                seekBar.showBufferingProgress = false
                // Watch mode shows the current time and duration but disables dragging on the
                // library seek bar.
                seekBar.seekBar.isEnabled = false
                seekBar.videoCurrentTimeTextView.visibility = View.VISIBLE
                seekBar.videoDurationTextView.visibility = View.VISIBLE
                customPlayerUi.menuButton.visibility = View.GONE
                customPlayerUi.youTubeButton.visibility = View.GONE
                customPlayerUi.titleView.visibility = View.GONE
                customPlayerUi.liveIndicator.visibility = View.GONE
                customPlayerUi.menuClickListener = WatchClickListener(activity, 5)

                seekBar.youtubePlayerSeekBarListener = WatchSeekListener(youTubePlayer)

                activity.youTubePlayerView.setCustomPlayerUi(customPlayerUi.rootView)

                activity.playerBridge = youTubePlayer
                val record = activity.currentRecord
                // The saved start offset is converted from milliseconds to seconds, e.g.
                // startMillis 90000 opens the video at 90.0 s.
                val startSeconds = activity.viewModel.startMillis / 1000.0f
                youTubePlayer.loadOrCueVideo(
                    activity.lifecycle,
                    record.videoId,
                    startSeconds
                )
                // Apply the current volume slider value to the new player
                val volume: Float = activity.binding.volumeSlider.value
                val player = activity.playerBridge
                if (player != null) {
                    val volumeLevel: Int = volume.roundToInt()
                    player.setVolume(volumeLevel)
                }
            }

            else -> super.onReady(youTubePlayer)
        }
    }

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlayerConstants.PlaybackQuality
    ) {
        when (kind) {
            1 -> {
            }

            else -> super.onPlaybackQualityChange(youTubePlayer, playbackQuality)
        }
    }

    /**
     * Both activity branches drop the failed player from playerBridge and show a long snackbar
     * with an OK action.
     */
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        when (kind) {
            1 -> {
                val activity: PlayActivity = target as PlayActivity
                activity.playerBridge = null
                // An active recording is stopped first, so it does not outlive the player that
                // failed.
                if (activity.viewModel.state == RecordingState.RECORDING) {
                    activity.stopRecording(false)
                }
                val snackbar = Snackbar.make(
                    activity.binding.coordinator,
                    activity.getString(R.string.warn_video_not_available_title),
                    Snackbar.LENGTH_LONG
                )
                snackbar.setAction(
                    activity.getString(android.R.string.ok),
                    PlayActivityClickListener(activity, 10)
                )
                val callback = SnackbarCallback(activity, 0)
                snackbar.addCallback(callback)
                snackbar.show()
            }

            2 -> {
                val activity = target as WatchActivity
                activity.playerBridge = null
                // The watch variant anchors on the root view and its OK action is a
                // DismissClickListener; it has no recording to stop.
                val snackbar = Snackbar.make(
                    activity.binding.root,
                    activity.getString(R.string.warn_video_not_available_title),
                    Snackbar.LENGTH_LONG
                )
                snackbar.setAction(
                    activity.getString(android.R.string.ok),
                    DismissClickListener(0)
                )
                val callback = SnackbarCallback(activity, 1)
                snackbar.addCallback(callback)
                snackbar.show()
            }

            else -> super.onError(youTubePlayer, error)
        }
    }

    /**
     * Declared final, so subclasses cannot replace this per-kind routing.
     */
    final override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        when (kind) {
            0 -> {
                val ui = target as CustomPlayerUi
                // The icon is chosen from the enum's ordinal positions, so reordering PlayerConstants.PlayerState would
                // change which states count as playing.
                when (state.ordinal) {
                    // Ordinals other than 2, 3 and 4 leave isPlaying as it was.
                    2 -> ui.isPlaying = false
                    3 -> ui.isPlaying = true
                    4 -> ui.isPlaying = false
                }
                // The branches below set the icon again from the new state, so their later call
                // decides what is shown.
                ui.updatePlayIcon(!ui.isPlaying)
                val mContainer = ui.container
                val progressBar = ui.progressBar
                val fullScreenBtn = ui.fullScreenButton
                // Playing, paused and cued states clear the black background and hide the spinner;
                // the full-screen button reappears only if it is enabled.
                if (state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.PAUSED || state == PlayerConstants.PlayerState.VIDEO_CUED) {
                    mContainer.setBackgroundColor(mContainer.context.getColor(android.R.color.transparent))
                    progressBar.visibility = View.GONE
                    if (ui.isFullScreenButtonEnabled) {
                        fullScreenBtn.visibility = View.VISIBLE
                    }
                    ui.updatePlayIcon(state == PlayerConstants.PlayerState.PLAYING)
                } else {
                    ui.updatePlayIcon(false)
                    // Buffering blacks out the container, shows the spinner and hides both custom
                    // actions; nothing in this listener shows those actions again.
                    if (state == PlayerConstants.PlayerState.BUFFERING) {
                        progressBar.visibility = View.VISIBLE
                        mContainer.setBackgroundColor(mContainer.context.getColor(android.R.color.black))
                        if (ui.isFullScreenButtonEnabled) {
                            fullScreenBtn.visibility = View.INVISIBLE
                        }
                        ui.customActionLeft.visibility = View.GONE
                        ui.customActionRight.visibility = View.GONE
                    }
                    if (state == PlayerConstants.PlayerState.UNSTARTED && ui.isFullScreenButtonEnabled) {
                        fullScreenBtn.visibility = View.VISIBLE
                    }
                }
            }

            1 -> {
                val activity = target as PlayActivity
                // The old state is kept before being overwritten because the PLAYING branch below
                // compares against it.
                val previousState = activity.viewModel.playerState

                activity.viewModel.playerState = state

                // At the end of the video any recording is stopped, the button becomes a replay
                // icon and the same video is cued at 0 s, ready to replay.
                if (state == PlayerConstants.PlayerState.ENDED) {
                    val isRecording = activity.viewModel.state == RecordingState.RECORDING
                    if (isRecording) {
                        activity.stopRecording(false)
                    }

                    activity.binding.playButton.setIcon(
                        androidx.core.content.ContextCompat.getDrawable(
                            activity, R.drawable.ic_replay_24
                        )
                    )

                    // A null video id is passed as an empty string.
                    youTubePlayer.cueVideo(
                        activity.viewModel.ytItemView.videoId ?: "", 0f
                    )

                    // The ad handling runs only when no recording was active when the video ended.
                    if (!isRecording) {
                        App.audioEnabled = true

                        // Interstitial ads are shown at most once every 15 minutes
                        if (activity.interstitialAd == null) {
                            activity.loadInterstitialAd()
                        } else if (App.lastAdClickTime + 15 * 60 * 1000 < System.currentTimeMillis()) {
                            // With an ad loaded and the interval passed, the first eligible end
                            // only sets viewModel.isRecording; the ad is shown on a later eligible
                            // end, when that flag is already true.
                            if (activity.viewModel.isRecording) {
                                activity.interstitialAd?.show(activity)
                            } else {
                                activity.viewModel.isRecording = true
                            }
                        }
                    }
                }

                // A pause shows the replay icon and stops a running recording; ad handling runs
                // only when nothing was recording.
                if (state == PlayerConstants.PlayerState.PAUSED) {
                    activity.binding.playButton.setIcon(
                        androidx.core.content.ContextCompat.getDrawable(
                            activity, R.drawable.ic_replay_24
                        )
                    )
                    if (activity.viewModel.state == RecordingState.RECORDING) {
                        activity.stopRecording(false)
                    } else {
                        App.audioEnabled = true

                        if (activity.interstitialAd == null) {
                            activity.loadInterstitialAd()
                        } else if (App.lastAdClickTime + 15 * 60 * 1000 < System.currentTimeMillis() && !activity.paused && activity.viewModel.startTime > 0 && System.currentTimeMillis() - activity.viewModel.startTime > 2 * 60 * 1000) {
                            if (activity.viewModel.isRecording) {
                                // Even then the ad shows only if recordStartTime is within 200 ms
                                // of now.
                                if (System.currentTimeMillis() - activity.recordStartTime < 200) {
                                    activity.interstitialAd?.show(activity)
                                }
                            } else {
                                activity.viewModel.isRecording = true
                            }
                        }
                    }
                    // Both timestamps are cleared so the next pause measures from the next PLAYING
                    // event; the ENDED branch does not clear them.
                    activity.viewModel.startTime = 0

                    activity.recordStartTime = 0
                }

                if (state == PlayerConstants.PlayerState.PLAYING) {
                    // This stamp is what the PAUSED branch measures playing time against.
                    activity.viewModel.startTime = System.currentTimeMillis()

                    // A recording still active when playback resumes is stopped, unless the player
                    // only buffered and playback simply continues.
                    if (activity.viewModel.state == RecordingState.RECORDING && previousState != PlayerConstants.PlayerState.BUFFERING) {
                        activity.stopRecording(false)
                    }

                    activity.binding.playButton.setIcon(
                        androidx.core.content.ContextCompat.getDrawable(
                            activity, R.drawable.ic_pause_24
                        )
                    )
                }
            }

            else -> {
                // The watch screen stores the state and both BUFFERING and PAUSED call
                // pausePlayer; only PAUSED switches the button to the replay icon.
                val activity = target as WatchActivity
                activity.viewModel.playerState = state
                if (state == PlayerConstants.PlayerState.BUFFERING) {
                    WatchActivity.pausePlayer(activity)
                }
                if (state == PlayerConstants.PlayerState.PAUSED) {
                    WatchActivity.pausePlayer(activity)
                    activity.binding.playButton.setImageResource(R.drawable.ic_replay_24)
                }
                if (state == PlayerConstants.PlayerState.ENDED) {
                    // 当视频播放至结尾
                    val currentVideoId = activity.currentVideoId
                    // The video is cued back at the saved start offset rather than at 0, e.g.
                    // 90000 ms becomes 90.0 s.
                    val at = (activity.viewModel.startMillis / 1000.0f)
                    youTubePlayer.cueVideo(currentVideoId, at)
                }
                if (state == PlayerConstants.PlayerState.PLAYING) {
                    // These two flags are read by onCurrentSecond: isWatchRunning keeps playWatch
                    // running and isPlayerReady triggers the one-time duration setup.
                    activity.isWatchRunning = true
                    activity.isPlayerReady = true

                    activity.binding.playButton.setClickable(true)
                    activity.binding.playButton.setFocusable(true)
                    activity.binding.seekSlider.setEnabled(true)
                    activity.binding.discImage.startAnimation(
                        AnimationUtils.loadAnimation(
                            activity, R.anim.anim_spin_continuous
                        )
                    )
                    activity.binding.playButton.setImageResource(R.drawable.ic_pause_24)
                } else {
                    // Every state other than PLAYING stops the disc animation.
                    activity.binding.discImage.clearAnimation()
                }
            }
        }
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {

        when (kind) {
            1 -> {
                val activity = target as PlayActivity

                // Player preparing for recording
                if (activity.viewModel.state == RecordingState.READY) {
                    activity.viewModel.state = RecordingState.STARTING
                    activity.viewModel.isSyncing = true
                    activity.viewModel.isFirstTick = true

                    val viewModel = activity.viewModel
                    val audioManager =
                        Utils.appContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                    // "0" when a wired or USB headset is connected, "x" otherwise
                    var outputMode = "x"
                    // The loop stops at the first wired or USB headset; any other output type
                    // leaves the mode at "x".
                    for (info in devices) {
                        if (info.type == AudioDeviceInfo.TYPE_USB_HEADSET ||
                            info.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                            info.type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        ) {
                            outputMode = "0"
                            break
                        }
                    }
                    viewModel.outputMode = outputMode

                    // startRecording receives the mode just stored in the view model.
                    PlayActivity.startRecording(
                        activity, activity.viewModel.outputMode
                    )
                }

                // Recording
                if (activity.viewModel.isSyncing) {
                    // recordNotify runs on every tick while syncing, and its return value decides
                    // whether syncing continues; isFirstTick is true only for the first call after
                    // recording starts.
                    activity.viewModel.isSyncing = PlayActivity.recordNotify(
                        activity, second, activity.viewModel.isFirstTick
                    )

                    if (activity.viewModel.isFirstTick) activity.viewModel.isFirstTick = false
                }
            }

            2 -> {
                val activity = target as WatchActivity
                // While running, playWatch decides each tick whether watch mode keeps running;
                // once it returns false the else branch drives the slider instead.
                if (activity.isWatchRunning) {
                    activity.isWatchRunning = WatchActivity.playWatch(
                        activity,
                        activity.viewModel.startMillis,
                        second,
                        activity.lastPosition,
                        activity.isPlayerReady
                    )
                    // isPlayerReady is consumed on the first tick after PLAYING: the duration from
                    // durationOf is kept in retryCount and the time text shows 0 against it.
                    if (activity.isPlayerReady) {
                        activity.isPlayerReady = false
                        activity.retryCount = WatchActivity.durationOf(activity)

                        activity.binding.timeText.setText(
                            Utils.formatTime(
                                0f, activity.retryCount / 1000f
                            )
                        )
                    }
                } else {
                    // Position within the clip, e.g. second 95.5 with startMillis 90000 gives 5500
                    // ms.
                    val currentTimeMillis = (1000 * second).toInt() - activity.viewModel.startMillis

                    // With retryCount 30000, 5500 ms puts the slider at 100 * 5500 / 30000 ≈
                    // 18.33; returning here skips the end-of-clip handling.
                    if (currentTimeMillis >= 0 && currentTimeMillis <= activity.retryCount) {
                        val duration = activity.retryCount
                        val position = currentTimeMillis.toFloat()
                        activity.binding.seekSlider.value = 100f * position / duration
                        activity.binding.timeText.setText(
                            Utils.formatTime(
                                position / 1000f, activity.retryCount / 1000f
                            )
                        )
                        return
                    }

                    // Past the clip's end the player is paused; negative positions, before the
                    // start offset, match neither branch and change nothing.
                    if (currentTimeMillis > activity.retryCount) {
                        youTubePlayer.pause()

                        App.audioEnabled = true

                        // With an ad loaded it shows only more than 20000 ms into the clip and at
                        // least 900000 ms after lastAdClickTime; the elvis branch runs only when
                        // no ad is loaded, and then loads one.
                        activity.interstitialAd?.let {
                            if (currentTimeMillis > 20 * 1 * 1000) {
                                if (App.lastAdClickTime + 15 * 60 * 1000 <= System.currentTimeMillis()) {
                                    activity.interstitialAd?.show(activity)
                                }
                            }
                        }
                            ?: WatchActivity.loadInterstitialAd(activity)
                    }
                }
            }

            else -> super.onCurrentSecond(youTubePlayer, second)
        }
    }


}
