/*
 * Runs a single karaoke screen that plays a video in an embedded YouTube player while native code
 * monitors the microphone and records takes into WAV files. onCreate binds the layout, reads the
 * video from the launching intent, and wires click listeners and tooltips. onResume and onPause
 * handle the permission check, the headset receiver and the mic monitor. State that must outlive
 * the activity lives in RecordingViewModel: the record state, mic flags, file name and timer. A
 * take moves through startRecording, which opens the file and starts native capture, to
 * stopRecording, which renames the file, keeps or deletes it, saves its Recording and may show an
 * interstitial ad.
 */
package com.garlaza.karaokepro

import androidx.core.view.iterator
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import core.AppContext
import java.io.File
import java.io.FileNotFoundException
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Date
import media.MediaUtils
import model.Recording
import app.history.VideoItem
import kotlin.math.roundToInt
import permission.Permissions
import app.karaoke.coroutines.PlayActivityProvider
import app.karaoke.coroutines.AdLoadCallback
import play.AppSettings
import play.BackCallback
import app.karaoke.coroutines.TaskRunnable
import app.karaoke.coroutines.DialogClickListener
import play.FetchVideoTask
import app.karaoke.coroutines.MediaStateReceiver
import app.karaoke.coroutines.ViewClickListener
import app.karaoke.coroutines.PlayMenuListener
import play.MicSettingsListener
import play.ParcelExtras
import app.karaoke.coroutines.PlayActivityClickListener
import app.karaoke.coroutines.RecordingViewModel
import app.karaoke.coroutines.RecordingState
import play.RecordTimer
import play.SaveRecordingTask
import play.SharedLinkTask
import app.karaoke.coroutines.ClickActionListener
import app.karaoke.coroutines.StopDialogClickListener
import app.karaoke.coroutines.PlayDialogDismissListener
import app.karaoke.coroutines.PlayDialogShowListener
import app.karaoke.coroutines.SliderValueListener
import app.karaoke.coroutines.VocalMonitorFragment
import app.youtube.listener.YouTubeEventListener
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.LongRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialog
import tooltip.Tooltip
import tooltip.TooltipBuilder
import databinding.PlayActivityBinding
import viewmodel.ViewModelHolder
import webplayer.callFunction
import webplayer.host
import play.BackDispatcher
import androidx.appcompat.app.AppCompatDialog

/**
 * The activity also acts as the MicSettingsListener, so a vocal settings sheet reports mic toggles
 * and volume changes back through setMicState.
 */
class PlayActivity : AppCompatActivity(), MicSettingsListener {

    // ── ViewModel & Data ──────────────────────────────────────────────────────
    val viewModelLazy = ViewModelHolder(RecordingViewModel::class, PlayActivityProvider(this, 3), PlayActivityProvider(this, 2), PlayActivityProvider(this, 4))
    /**
     * The view model is created on first access by ViewModelHolder, so touching this before the
     * activity is attached would run the providers too early.
     */
    val viewModel: RecordingViewModel get() = viewModelLazy.value
    /**
     * A short alias for viewModel. Both read the same cached instance, so state written through
     * one is seen through the other.
     */
    val vm: RecordingViewModel get() = viewModel

    /**
     * Assigned once in onCreate from views looked up by id. Any method that reads it before
     * onCreate has finished would throw.
     */
    lateinit var binding: PlayActivityBinding

    /**
     * A public field. Nothing in this class writes it after the initial 0.
     */
    @JvmField
    var recordStartTime: Long = 0
    /**
     * Request code for the RECORD_AUDIO request; onRequestPermissionsResult ignores results whose
     * code differs from it.
     */
    val permissionRequestCode = 1
    /**
     * Built only in onRequestPermissionsResult. Every other use checks isInitialized first, so the
     * dialog may never exist.
     */
    lateinit var permissionDialog: AlertDialog
    /**
     * Set once recording permission is known to be granted. onResume needs it before it offers the
     * headphone hint sheet.
     */
    var permissionGranted = false
    /**
     * Holds the lock layout that onEffectSliderChanged reveals when an effect is picked without
     * headphones. overlayView exposes it under another name.
     */
    var recordTooltip: LinearLayout? = null
    /**
     * A lazy sheet built by provider kind 5. onNewIntent forces it into existence just to dismiss
     * it.
     */
    val headphoneDialog = lazy(PlayActivityProvider(this, 5))
    /**
     * Read by stopRecording; the ad is shown only while this is non-null.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null
    // The vocal sheet, once opened: the headset receiver may run before it ever was.
    @JvmField
    var vocalMonitorDialogFragment: VocalMonitorFragment? = null

    /**
     * A lazily built dialog from provider kind 0; nothing in this class reads its value.
     */
    @JvmField
    val unusedLazyDialog = lazy(PlayActivityProvider(this, 0))
    /**
     * A nullable dialog field that this class never assigns.
     */
    var unusedDialog: AlertDialog? = null
    /**
     * Provider kind 1 builds this lazily. onResume casts it to a BottomSheetDialog and uses it for
     * the headphone hint sheet.
     */
    @JvmField
    val monitorHintLazyDialog = lazy(PlayActivityProvider(this, 1))
    /**
     * In spite of its type name, onCreate assigns it the headphone-hint tooltip. onNewIntent
     * dismisses it when it is showing.
     */
    var monitorHintDialog: Tooltip? = null
    /**
     * The tap-to-record tooltip built in onCreate; balloon exposes it to the delayed actions.
     */
    @JvmField
    var playTooltip: Tooltip? = null

    // ── State Flags ────────────────────────────────────────────────────────────
    var paused = false
    /**
     * Set to true in onResume; no code in this class clears it.
     */
    var resumed = false

    // ── YouTube Player ────────────────────────────────────────────────────────
    lateinit var youTubePlayerView: YouTubePlayerView
    /**
     * The live player handle; it stays null until something outside this class assigns it. Every
     * use is guarded with ?.let, so player calls made before then are dropped.
     */
    @JvmField
    var playerBridge: YouTubePlayer? = null

    // ── Handler ───────────────────────────────────────────────────────────────
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    // ── Headset ───────────────────────────────────────────────────────────────
    val headsetReceiver = MediaStateReceiver(0, this)

    // ── Player Setup ──────────────────────────────────────────────────────────
    fun setupYouTubePlayer() {
        // A second call does not touch the view again; it only resets the playback rate to 1.0
        // through a player JavaScript function. That makes it safe to call again from onNewIntent.
        if (this::youTubePlayerView.isInitialized) {
            playerBridge?.let {
                val webPlayer = it
                webPlayer.callFunction(webPlayer.host, "setPlaybackRate", 1.0f)
            }
            return
        }
        // The first call takes the view from the binding, so it must run after onCreate has
        // assigned binding.
        youTubePlayerView = binding.playerView
        // Recolours every WebView inside the player view, however deeply nested, before the player
        // loads.
        disableWebViewBackgrounds(youTubePlayerView)
        // A player created while already in landscape is stretched at once; later turns of the
        // device are handled in onConfigurationChanged.
        if (isLandscape()) youTubePlayerView.matchParent()

        // The player view observes the activity lifecycle, so it can react to lifecycle events
        // itself.
        lifecycleRegistry.addObserver(youTubePlayerView)
        val listener = YouTubeEventListener(1, this)
        val optionsBuilder = IFramePlayerOptions.Builder()
        // controls(1) turns on the player's own on-screen controls in the iframe options.
        optionsBuilder.controls(1)
        val options = optionsBuilder.build()
        // Event listener kind 1 receives the player callbacks once initialization completes.
        youTubePlayerView.initialize(listener, options)
    }

    /**
     * Compares against 2, the platform value for landscape orientation.
     */
    fun isLandscape() = resources.configuration.orientation == 2

    // ── Interstitial Ad ───────────────────────────────────────────────────────
    fun loadInterstitialAd() {
        // The load is asynchronous and AdLoadCallback kind 0 receives the result. It is requested
        // again in onNewIntent, so each new video can get a fresh ad.
        val builder = AdRequest.Builder()
        InterstitialAd.load(
            this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            builder.build(),
            AdLoadCallback(this, 0),
        )
    }

    // ── Permissions ───────────────────────────────────────────────────────────
    fun checkRecordPermission() {
        // Queries the RECORD_AUDIO grant, where 0 means granted. When it is granted, the method
        // records that and closes any open permission dialog.
        super.onResume()
        val hasPerm = Permissions.check(this, "android.permission.RECORD_AUDIO") == 0
        if (hasPerm) {
            permissionGranted = true
            if (::permissionDialog.isInitialized) permissionDialog.dismiss()
            return
        }
        val sdk = Build.VERSION.SDK_INT
        // The SDK checks decide how the rationale flag is obtained. Every path ends in a Boolean
        // for shouldShow.
        val shouldShow = if (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.RECORD_AUDIO")) {
            false
        } else if (sdk >= 32) {
            shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")
        } else if (sdk == 31) {
            // On API 31 the rationale is queried from PackageManager through reflection
            try {
                // Looks up the method by name at runtime. Each of the three reflection failures
                // falls back to the activity's own rationale query.
                val packageManager = application.packageManager
                PackageManager::class.java.getMethod("shouldShowRequestPermissionRationale", String::class.java)
                    .invoke(packageManager, "android.permission.RECORD_AUDIO") as Boolean
            } catch (e: NoSuchMethodException) {
                shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")
            } catch (e: InvocationTargetException) {
                shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")
            } catch (e: IllegalAccessException) {
                shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")
            }
        } else {
            shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")
        }
        val permissions = arrayOf("android.permission.RECORD_AUDIO")
        // When the rationale flag is set, the system request is made again. Otherwise an existing
        // settings dialog is shown if it is not already showing, and only the first time, with no
        // dialog yet, does it request directly.
        if (shouldShow) {
            Permissions.request(this, permissions, permissionRequestCode)
        } else {
            if (::permissionDialog.isInitialized) {
                if (!permissionDialog.isShowing) permissionDialog.show()
            } else {
                Permissions.request(this, permissions, permissionRequestCode)
            }
        }
    }

    // ── Mic State ─────────────────────────────────────────────────────────────
    override fun setMicState(isOn: Boolean, volume: Float?) {
        // A null volume means the mic was toggled; a non-null volume only changes the mic level
        // and leaves the on/off state alone.
        if (volume == null) {
            // The mic can only be toggled with headphones connected; without them, the vocal sheet
            // shows a message instead.
            if (vm.headphonesConnected) {
                vm.micState.playing = isOn
                vm.micState.enabled = isOn
                val iconRes = if (isOn) R.drawable.ic_mic_on else R.drawable.ic_mic_off
                binding.micButton.icon = ContextCompat.getDrawable(this, iconRes)
                // With no take in progress the live monitor is switched directly, and it stays
                // silent while paused. During a take the native recorder's output is toggled
                // instead, so the take continues.
                if (vm.recordState == RecordingState.UNKNOWN) {
                    nMicPlay(vm.micState.playing && !paused)
                } else {
                    nRecordEnableOutput(isOn, vm.headphonesConnected)
                }
            } else {
                // Runs when headphones are absent. vocalMonitorDialogFragment may be null if the
                // sheet was never opened, and the call passes it as it is.
                VocalMonitorFragment.`setVocalState$default`(vocalMonitorDialogFragment, false, false, getText(R.string.mic_needs_headphones).toString(), 10)
            }
        } else {
            nMicVolume(volume)
        }
    }

    // ── Playback Dialog ───────────────────────────────────────────────────────
    fun showPlaybackDialog(isDirectPlay: Boolean) {
        // A bottom sheet that asks whether to keep or delete the current take. isDirectPlay is
        // passed on to the delete handler.
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.sheet_stop_record, null)
        dialog.setContentView(view)
        val handler = Handler(Looper.getMainLooper())
        // The same runnable goes to both the show and dismiss listeners, so whatever the show side
        // schedules the dismiss side can cancel.
        val hideRunnable = TaskRunnable(1, dialog)
        dialog.setOnShowListener(PlayDialogShowListener(this, hideRunnable))
        dialog.setOnDismissListener(PlayDialogDismissListener(this, hideRunnable))
        // The keep button uses ClickActionListener kind 0 and the delete button uses
        // StopDialogClickListener. Both receive the dialog so they can close it.
        view.findViewById<Button>(R.id.button_keep).setOnClickListener(ClickActionListener(dialog, 0, this))
        view.findViewById<Button>(R.id.btn_delete_checked).setOnClickListener(StopDialogClickListener(dialog, this, isDirectPlay))
        dialog.show()
    }

    // ── Recording Timer ───────────────────────────────────────────────────────
    fun startRecordTimer() {
        // uptimeMillis is the base from which RecordTimer measures elapsed time. It keeps running
        // through wall-clock changes but does not advance during deep sleep.
        val uptime = SystemClock.uptimeMillis()
        val progressMonitor = LongRef()
        // The figure passed to RecordTimer is the free space on the files directory, minus
        // 20971520, divided by 200. For example, 1,020,971,520 free bytes give 5,000,000. A
        // LongRef lets the timer read it and change it between runs.
        progressMonitor.element = (AppContext.get().filesDir.usableSpace - 20971520L) / 200
        val label = "${getString(R.string.recording)}: "
        // Resetting recordedMillis before posting means the new timer starts counting from zero.
        vm.recordedMillis = 0L
        val runnable = RecordTimer(this, uptime, label, progressMonitor, 0)
        // Any earlier timer is removed first, so at most one RecordTimer posted here is queued on
        // mainHandler.
        vm.recordTimer?.let { mainHandler.removeCallbacks(it) }
        vm.recordTimer = runnable
        mainHandler.post(runnable)
    }

    /**
     * Only a take in the RECORDING state is handled. onPause and onStop both call this, and
     * whichever runs second returns here. STOPPING marks the short window while native capture is
     * shut down.
     */
    fun stopRecording(force: Boolean) {
        if (vm.recordState != RecordingState.RECORDING) return
        vm.recordState = RecordingState.STOPPING
        vm.recordTimer?.let { mainHandler.removeCallbacks(it) }
        // The native stop returns a position. It is written into the file name below, and the
        // value itself is not checked here.
        val stopPosition = nStopRecord()
        vm.recordState = RecordingState.UNKNOWN
        binding.recordStatusText.text = getText(R.string.record_again)
        // Visibility 4 hides the status text but keeps its space in the layout.
        binding.recordStatusText.visibility = 4
        binding.recordButton.icon = ContextCompat.getDrawable(this, R.drawable.ic_record)
        binding.recordButton.text = getText(R.string.record)
        val tempName = vm.fileName
        val seek = stopPosition.toString()
        val recordType = vm.recordType
        val tempFile = File(AppContext.get().filesDir, "recordings/$tempName")
        // The placeholder "0.0.wav" suffix set by startRecording gets the stop position and record
        // type. For example, "abc.S.0.0.wav" with stop position 5123 and type 1 becomes
        // "abc.S.5123.1.wav".
        val savedName = tempName.replace("0.0.wav", "$seek.$recordType.wav")
        tempFile.renameTo(File(AppContext.get().filesDir, "recordings/$savedName"))
        // The length is read from the renamed file, so the rename above must come first.
        val recordedLength = MediaUtils.durationOf(savedName)
        // A take shorter than 3000 is discarded. force discards any take and skips the too-short
        // toast, which is how the delete choice removes a take.
        if (recordedLength < 3000 || force) {
            File(AppContext.get().filesDir, "recordings/$savedName").delete()
            if (!force) {
                Toast.makeText(this, getText(R.string.take_too_short), Toast.LENGTH_LONG).show()
            }
            // After a take, the live monitor resumes only when headphones are in, the mic is on
            // and the activity is not paused. The mic icon follows the same test.
            nMicPlay(vm.headphonesConnected && vm.micState.playing && !paused)
            val iconRes = if (vm.headphonesConnected && vm.micState.playing) R.drawable.ic_mic_on else R.drawable.ic_mic_off
            binding.micButton.icon = ContextCompat.getDrawable(this, iconRes)
            // The recordings button is shown only when the video already has takes.
            binding.recordingsButton.visibility = if (vm.recordingCount > 0) 0 else 4
            return
        }
        val item = vm.videoItem
        val model = vm
        val recording = Recording(
            item.videoId,
            item.title,
            item.channel,
            savedName,
            item.thumbnailUrl,
            recordedLength,
            Date(),
            item.description,
            item.lengthText,
            Date(0L),
        )
        // The Recording is saved on the IO dispatcher in the view model's scope, so saving
        // continues when the activity is destroyed. Its last Date field is set to the epoch.
        model.viewModelScope.launch(Dispatchers.IO, block = SaveRecordingTask(model, recording, null))
        // The video item now points at the latest take. This assignment runs without waiting for
        // the save above to finish.
        item.recordingFile = savedName
        nMicPlay(vm.headphonesConnected && vm.micState.playing && !paused)
        val iconRes = if (vm.headphonesConnected && vm.micState.playing) R.drawable.ic_mic_on else R.drawable.ic_mic_off
        binding.micButton.icon = ContextCompat.getDrawable(this, iconRes)
        // scheduleControlsHide compares this id with the current video to decide whether it shows
        // the replay button or fetches the video again.
        vm.lastRecordedVideoId = vm.videoItem.videoId
        // A process-wide flag that tells other screens the list of takes has changed.
        App.recordingsChanged = true
        // An ad is considered only when one is loaded and the take is longer than 20000.
        if (interstitialAd != null && recordedLength > 20000) {
            // At most one ad every 900000 ms (15 minutes), counted from App.lastAdShownAt. Inside
            // that window the controls are scheduled as they are for a short take.
            if (App.lastAdShownAt + 900000L > System.currentTimeMillis()) {
                scheduleControlsHide()
                return
            }
            // The first take of this view model that qualifies only sets the flag. Ads begin with
            // the next one.
            if (vm.firstRecordingDone) {
                interstitialAd?.show(this)
            } else {
                vm.firstRecordingDone = true
                scheduleControlsHide()
            }
        } else {
            scheduleControlsHide()
        }
    }

    /**
     * Called with the current headset state. The mic state follows the headset only while the user
     * has left the mic enabled, so plugging headphones back in turns the monitor on again.
     */
    fun updateMicState(isOn: Boolean) {
        vm.headphonesConnected = isOn
        if (vm.micState.enabled) {
            // Even with headphones in, the monitor stays off while the activity is paused.
            nMicPlay(isOn && !paused)
            vm.micState.playing = isOn
            val iconRes = if (vm.headphonesConnected) R.drawable.ic_mic_on else R.drawable.ic_mic_off
            binding.micButton.icon = ContextCompat.getDrawable(this, iconRes)
        }
    }

    // ── Orientation ───────────────────────────────────────────────────────────
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Turning the device is handled here, so the player view is kept instead of being rebuilt;
        // its layout is switched in place.
        super.onConfigurationChanged(newConfig)
        // Landscape gives the player -1 (match parent) and hides the support bar. Portrait shows
        // it instead, gives the player -2 (wrap content) and sets requestedOrientation to -1 (unspecified).
        if (newConfig.orientation == 2) {
            // youTubePlayerView is lateinit and is set by setupYouTubePlayer in onCreate, so this
            // assumes onCreate has already run.
            youTubePlayerView.matchParent()
            supportBar()?.hide()
        } else {
            supportBar()?.show()
            youTubePlayerView.wrapContent()
            requestedOrientation = -1
        }
    }

    // ── onCreate ──────────────────────────────────────────────────────────────
    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated and each required view is looked up by id. Because missingId is
        // updated before each lookup, a failed lookup throws an exception that names the absent
        // id.
        super.onCreate(savedInstanceState)
        val viewB = layoutInflater.inflate(R.layout.activity_play, null, false)
        var missingId = R.id.btn_leave_selection
        val btnRewind = ViewBindings.findChildViewById(viewB, R.id.btn_leave_selection) as MaterialButton?
        if (btnRewind != null) {
            missingId = R.id.button_play
            val btnAbMarker = ViewBindings.findChildViewById(viewB, R.id.button_play) as Button?
            if (btnAbMarker != null) {
                missingId = R.id.button_effect
                val btnLoopA = ViewBindings.findChildViewById(viewB, R.id.button_effect) as Button?
                if (btnLoopA != null) {
                    missingId = R.id.button_mic
                    val btnLoopB = ViewBindings.findChildViewById(viewB, R.id.button_mic) as MaterialButton?
                    if (btnLoopB != null) {
                        missingId = R.id.button_rotate
                        val btnLoopAbVal = ViewBindings.findChildViewById(viewB, R.id.button_rotate) as Button?
                        if (btnLoopAbVal != null) {
                            missingId = R.id.favorite_button
                            val btnMic = ViewBindings.findChildViewById(viewB, R.id.favorite_button) as Button?
                            if (btnMic != null) {
                                missingId = R.id.image_headphone
                                val imgHeadset = ViewBindings.findChildViewById(viewB, R.id.image_headphone) as ImageView?
                                if (imgHeadset != null) {
                                    missingId = R.id.volume_slider
                                    val vocalEffectsSlider = ViewBindings.findChildViewById(viewB, R.id.volume_slider) as Slider?
                                    if (vocalEffectsSlider != null) {
                                        missingId = R.id.controls_layout
                                        val adLayout = ViewBindings.findChildViewById(viewB, R.id.controls_layout) as ConstraintLayout?
                                        if (adLayout != null) {
                                            missingId = R.id.record_button
                                            val btnModeLocal = ViewBindings.findChildViewById(viewB, R.id.record_button) as MaterialButton?
                                            if (btnModeLocal != null) {
                                                missingId = R.id.record_controls
                                                val btnPauseResume = ViewBindings.findChildViewById(viewB, R.id.record_controls) as ConstraintLayout?
                                                if (btnPauseResume != null) {
                                                    missingId = R.id.record_list_button
                                                    val btnPlayRecord = ViewBindings.findChildViewById(viewB, R.id.record_list_button) as MaterialButton?
                                                    if (btnPlayRecord != null) {
                                                        missingId = R.id.record_status_text
                                                        val dialogTitle = ViewBindings.findChildViewById(viewB, R.id.record_status_text) as TextView?
                                                        if (dialogTitle != null) {
                                                            missingId = R.id.replay_button
                                                            val btnPrevious = ViewBindings.findChildViewById(viewB, R.id.replay_button) as MaterialButton?
                                                            if (btnPrevious != null) {
                                                                missingId = R.id.title_bar
                                                                val progressBarLayout = ViewBindings.findChildViewById(viewB, R.id.title_bar) as ConstraintLayout?
                                                                if (progressBarLayout != null) {
                                                                    missingId = R.id.title_text
                                                                    val positionText = ViewBindings.findChildViewById(viewB, R.id.title_text) as TextView?
                                                                    if (positionText != null) {
                                                                        missingId = R.id.toolbar
                                                                        val toolbar = ViewBindings.findChildViewById(viewB, R.id.toolbar) as Toolbar?
                                                                        if (toolbar != null) {
                                                                            missingId = R.id.toolbar_frame
                                                                            val toolbarLayout = ViewBindings.findChildViewById(viewB, R.id.toolbar_frame) as ConstraintLayout?
                                                                            if (toolbarLayout != null) {
                                                                                missingId = R.id.volume_row
                                                                                val txtBitrateModeLocal = ViewBindings.findChildViewById(viewB, R.id.volume_row) as LinearLayout?
                                                                                if (txtBitrateModeLocal != null) {
                                                                                    missingId = R.id.youtube_player_view
                                                                                    val youTubePlayerView = ViewBindings.findChildViewById(viewB, R.id.youtube_player_view) as YouTubePlayerView?
                                                                                    if (youTubePlayerView != null) {
                                                                                        // Every lookup succeeded, so the root is cast and
                                                                                        // the binding is built from the views found.
                                                                                        val rootView = viewB as CoordinatorLayout
                                                                                        binding = PlayActivityBinding(
                                                                                            rootView,
                                                                                            btnRewind,
                                                                                            btnAbMarker,
                                                                                            btnLoopA,
                                                                                            btnLoopB,
                                                                                            btnLoopAbVal,
                                                                                            btnMic,
                                                                                            vocalEffectsSlider,
                                                                                            btnModeLocal,
                                                                                            btnPlayRecord,
                                                                                            dialogTitle,
                                                                                            btnPrevious,
                                                                                            positionText,
                                                                                            toolbar,
                                                                                            youTubePlayerView,
                                                                                        )
                                                                                        setContentView(rootView)
                                                                                        // Each new screen starts with the mic enabled.
                                                                                        // headphoneHintShown is taken from the
                                                                                        // "watchActivity" extra, so a launch with that flag
                                                                                        // set skips the headphone hint sheet.
                                                                                        vm.micState.enabled = true
                                                                                        vm.headphoneHintShown = intent.getBooleanExtra("watchActivity", false)
                                                                                        // Text shared into the app is reduced to a video id;
                                                                                        // an empty result means no usable link was shared.
                                                                                        val rawLink = intent.getStringExtra("android.intent.extra.TEXT") ?: ""
                                                                                        val cleanLink = MediaUtils.extractVideoId(rawLink)
                                                                                        if (cleanLink.isNotEmpty()) {
                                                                                            vm.fromSharedLink = true
                                                                                            vm.videoItem = VideoItem(cleanLink)
                                                                                            // A shared link gives only an id, so SharedLinkTask
                                                                                            // completes the item on the IO dispatcher. That is
                                                                                            // why the title is set only in the other branch.
                                                                                            this.lifecycleScope.launch(Dispatchers.IO, block = SharedLinkTask(this, cleanLink, null))
                                                                                        } else {
                                                                                            vm.fromSharedLink = false
                                                                                            vm.videoItem = when {
                                                                                                // On API 33 and above the extra is read through
                                                                                                // ParcelExtras, and any exception falls back to the
                                                                                                // older getParcelableExtra. A missing item is
                                                                                                // replaced by App.defaultVideoItem, so videoItem is
                                                                                                // never null afterwards.
                                                                                                Build.VERSION.SDK_INT >= 33 -> try {
                                                                                                    ParcelExtras.videoItem(intent) as VideoItem?
                                                                                                } catch (e: Exception) {
                                                                                                    intent.getParcelableExtra<VideoItem>("videoItem")
                                                                                                }
                                                                                                else -> intent.getParcelableExtra<VideoItem>("videoItem")
                                                                                            } ?: App.defaultVideoItem
                                                                                            binding.titleText.text = vm.videoItem.title
                                                                                        }
                                                                                        // The toolbar has to become the support action bar
                                                                                        // before supportBar() returns anything to enable the
                                                                                        // up arrow on.
                                                                                        useToolbar(binding.toolbar)
                                                                                        supportBar()?.setDisplayHomeAsUpEnabled(true)
                                                                                        binding.toolbar.setOnMenuItemClickListener(PlayMenuListener(1, this))
                                                                                        // A sourceType of 1 shows the filled heart; any
                                                                                        // other value shows the empty one.
                                                                                        if (vm.videoItem.sourceType == 1) {
                                                                                            (binding.sourceButton as MaterialButton).icon = ContextCompat.getDrawable(this, R.drawable.heart_p256)
                                                                                        } else {
                                                                                            (binding.sourceButton as MaterialButton).icon = ContextCompat.getDrawable(this, R.drawable.heart_empty_p256)
                                                                                        }
                                                                                        // The player is built only after videoItem is set
                                                                                        // and the binding exists.
                                                                                        setupYouTubePlayer()
                                                                                        // The saved effect is applied to the native engine
                                                                                        // at startup, with 3 as the default.
                                                                                        // onEffectSliderChanged writes the same key.
                                                                                        val effectLevel = AppSettings.preferences().getInt("current_audio_effect", 3)
                                                                                        nAudioEffect(effectLevel)
                                                                                        // Each PlayActivityClickListener kind selects the
                                                                                        // action for one button. The kinds are fixed per
                                                                                        // button, and changing one would swap behaviours.
                                                                                        binding.effectButton.setOnClickListener(PlayActivityClickListener(this, 9))
                                                                                        binding.monitorButton.setOnClickListener(PlayActivityClickListener(this, 0))
                                                                                        binding.sourceButton.setOnClickListener(PlayActivityClickListener(this, 1))
                                                                                        binding.replayButton.setOnClickListener(PlayActivityClickListener(this, 2))
                                                                                        binding.volumeSlider.addOnChangeListener(SliderValueListener(this, 2))
                                                                                        binding.recordButton.setOnClickListener(PlayActivityClickListener(this, 3))
                                                                                        binding.settingsButton.setOnClickListener(PlayActivityClickListener(this, 4))
                                                                                        binding.micButton.setOnClickListener(PlayActivityClickListener(this, 5))
                                                                                        binding.helpButton.setOnClickListener(PlayActivityClickListener(this, 6))
                                                                                        // The callback is registered through a new
                                                                                        // BackDispatcher wrapper. The property is
                                                                                        // initialised when the activity is constructed, so
                                                                                        // it already exists here.
                                                                                        backDispatcher().addCallback(onBackPressedCallback)
                                                                                        binding.recordingsButton.setOnClickListener(PlayActivityClickListener(this, 7))
                                                                                        // The first interstitial is requested when the
                                                                                        // screen is created, so one may be ready when the
                                                                                        // first long take ends.
                                                                                        loadInterstitialAd()
                                                                                        val tooltipContext = AppContext.get()
                                                                                        val builder = TooltipBuilder(tooltipContext)
                                                                                        builder.text = getText(R.string.mic_hint_headphones)
                                                                                        builder.textColor = tooltipContext.getColor(R.color.tooltip_text)
                                                                                        builder.textSize = 11.0f
                                                                                        val tooltipPadding = 2.0f
                                                                                        // Each padding side is 2 dp converted to pixels;
                                                                                        // unit 1 is the platform's dip unit. The tooltip
                                                                                        // closes itself after 10000 ms and ignores both taps
                                                                                        // and outside touches.
                                                                                        builder.paddingLeft = TypedValue.applyDimension(1, tooltipPadding, Resources.getSystem().displayMetrics).roundToInt()
                                                                                        builder.paddingTop = TypedValue.applyDimension(1, tooltipPadding, Resources.getSystem().displayMetrics).roundToInt()
                                                                                        builder.paddingRight = TypedValue.applyDimension(1, tooltipPadding, Resources.getSystem().displayMetrics).roundToInt()
                                                                                        builder.paddingBottom = TypedValue.applyDimension(1, tooltipPadding, Resources.getSystem().displayMetrics).roundToInt()
                                                                                        builder.cornerRadius = TypedValue.applyDimension(1, 8.0f, Resources.getSystem().displayMetrics)
                                                                                        builder.backgroundColor = tooltipContext.getColor(R.color.tooltip_background)
                                                                                        builder.lifecycleOwner = this
                                                                                        builder.autoDismissMillis = 10000L
                                                                                        builder.dismissOnTouchOutside = false
                                                                                        builder.dismissOnClick = false
                                                                                        this.monitorHintDialog = Tooltip(tooltipContext, builder)

                                                                                        val playTooltipContext = AppContext.get()
                                                                                        val playBuilder = TooltipBuilder(playTooltipContext)
                                                                                        playBuilder.text = getText(R.string.tap_to_record)
                                                                                        playBuilder.textColor = playTooltipContext.getColor(R.color.tooltip_background)
                                                                                        // A background colour of 0 and an arrow size
                                                                                        // computed from 0 dp give the record tooltip no
                                                                                        // background and no arrow. It closes after 3500 ms.
                                                                                        playBuilder.backgroundColor = 0
                                                                                        val playTooltipPadding = 0.0f
                                                                                        playBuilder.arrowSize = TypedValue.applyDimension(1, playTooltipPadding, Resources.getSystem().displayMetrics).roundToInt()
                                                                                        playBuilder.lifecycleOwner = this
                                                                                        playBuilder.autoDismissMillis = 3500L
                                                                                        playBuilder.dismissOnTouchOutside = false
                                                                                        playBuilder.dismissOnClick = false
                                                                                        this.playTooltip = Tooltip(playTooltipContext, playBuilder)

                                                                                        // Clears anything posted to mainHandler during
                                                                                        // setup, so no delayed action from before the screen
                                                                                        // was ready runs later.
                                                                                        mainHandler.removeCallbacksAndMessages(null)
                                                                                        return
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent. The message names the first missing id.
        throw NullPointerException("Missing required view with ID: ".plus(viewB.resources.getResourceName(missingId)))
    }

    // ── onDestroy ─────────────────────────────────────────────────────────────
    override fun onDestroy() {
        // Pending timer and hide runnables hold the activity, so they are removed to keep them
        // from running after it is destroyed.
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
    }

    // ── onKeyUp ───────────────────────────────────────────────────────────────
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is sent to the dispatcher, so key-up and the toolbar arrow run the same callback.
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                backDispatcher().onBackPressed()
                true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP -> {
                // With headphones in, the music stream volume (stream 3) is remembered in
                // App.headphoneVolume and saved under "LASTHEADPHONEMEDIAVOLUME". The volume keys
                // return true whether or not the volume was saved.
                if (MediaUtils.isHeadphoneConnected()) {
                    App.headphoneVolume = (getSystemService("audio") as AudioManager).getStreamVolume(3)
                    AppSettings.preferences().edit().putInt("LASTHEADPHONEMEDIAVOLUME", App.headphoneVolume).apply()
                }
                true
            }
            else -> super.onKeyUp(keyCode, event)
        }
    }

    // ── onNewIntent ───────────────────────────────────────────────────────────
    override fun onNewIntent(intent: Intent?) {
        // The platform pauses a resumed activity before delivering a new intent, and onPause
        // already stopped any take, so the record state can be reset here directly.
        super.onNewIntent(intent)
        vm.recordState = RecordingState.UNKNOWN
        vm.micState.enabled = true
        (headphoneDialog.value as BottomSheetDialog).dismiss()
        // A new video arriving in an existing screen never shows the headphone hint sheet again.
        vm.headphoneHintShown = true
        intent?.let {
            val rawLink = it.getStringExtra("android.intent.extra.TEXT") ?: ""
            val cleanLink = MediaUtils.extractVideoId(rawLink)
            if (cleanLink.isNotEmpty()) {
                vm.fromSharedLink = true
                vm.videoItem = VideoItem(cleanLink)
                val item = vm.videoItem
                // A shared link loads immediately from position 0 while SharedLinkTask fills in
                // the rest. If no player handle is bound yet, nothing is loaded here.
                playerBridge?.let { bridge -> bridge.loadVideo(item.videoId, 0.0f) }
                this.lifecycleScope.launch(Dispatchers.IO, block = SharedLinkTask(this, cleanLink, null))
            } else {
                vm.fromSharedLink = false
                vm.videoItem = when {
                    Build.VERSION.SDK_INT >= 33 -> try {
                        ParcelExtras.videoItem(it) as VideoItem?
                    } catch (e: Exception) {
                        it.getParcelableExtra<VideoItem>("videoItem")
                    }
                    else -> it.getParcelableExtra<VideoItem>("videoItem")
                } ?: App.defaultVideoItem
                binding.titleText.text = vm.videoItem.title
                if (vm.videoItem.sourceType == 1) {
                    (binding.sourceButton as MaterialButton).icon = ContextCompat.getDrawable(this, R.drawable.heart_p256)
                } else {
                    (binding.sourceButton as MaterialButton).icon = ContextCompat.getDrawable(this, R.drawable.heart_empty_p256)
                }
                // The player already exists at this point, so this call only resets the playback
                // rate before the new video loads.
                setupYouTubePlayer()
                val item = vm.videoItem
                playerBridge?.let { bridge -> bridge.loadVideo(item.videoId, 0.0f) }
            }
        }
        // Old takes belong to the previous video, so the recordings button is hidden until
        // showVideoState shows it again.
        binding.recordingsButton.visibility = 4
        // Any pending hide or timer runnable from the previous video is dropped. Both tooltips are
        // dismissed too.
        mainHandler.removeCallbacksAndMessages(null)
        monitorHintDialog?.let { if (it.isShowing) it.dismiss() }
        playTooltip?.let { if (it.isShowing) it.dismiss() }
        loadInterstitialAd()
    }

    // ── onCreateOptionsMenu ───────────────────────────────────────────────────
    // The toolbar is the support action bar, which fills its menu from here: the rotate item.
    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        menuInflater.inflate(R.menu.play_menu, menu)
        return true
    }

    // ── onOptionsItemSelected ─────────────────────────────────────────────────
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the back key.
        if (item.itemId == android.R.id.home) {
            backDispatcher().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // ── onPause ───────────────────────────────────────────────────────────────
    override fun onPause() {
        // The player is muted before the take stops, and it is paused after. Because
        // stopRecording(false) runs here, a take long enough to keep is saved whenever the screen
        // leaves the foreground.
        super.onPause()
        paused = true
        playerBridge?.let {
            val webPlayer = it
            webPlayer.callFunction(webPlayer.host, "mute")
        }
        stopRecording(false)
        playerBridge?.let { it.pause() }
        val receiver = headsetReceiver
        // The flag is cleared before unregistering, so onResume always registers again. An
        // unregister that throws is ignored, which also covers a receiver that was never
        // registered.
        vm.receiverRegistered = false
        vm.micState.playing = false
        // The native monitor is silenced and the icon shows it off. micState.enabled is left as it
        // is, so updateMicState can turn the monitor back on in onResume.
        nMicPlay(false)
        binding.micButton.icon = ContextCompat.getDrawable(this, R.drawable.ic_mic_off)
        try {
            unregisterReceiver(receiver)
        } catch (ignore: Exception) {
        }
        binding.replayButton.visibility = 4
        // Clears every pending post on mainHandler, including the record timer and the delayed
        // control hide.
        mainHandler.removeCallbacksAndMessages(null)
    }

    // ── onRequestPermissionsResult ────────────────────────────────────────────
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A result for any other request code is ignored.
        if (requestCode != permissionRequestCode) return
        // The request is treated as granted when the first result is 0, the platform's granted
        // value.
        val granted = grantResults.size == 1 && grantResults[0] == 0 ||
            (grantResults.isNotEmpty() && grantResults[0] == 0)
        when {
            granted -> {
                permissionGranted = true
                if (::permissionDialog.isInitialized) permissionDialog.dismiss()
            }
            // Denied with no rationale to show: a non-cancelable dialog offering the settings
            // screen is built once and then reused. DialogClickListener kind 2 handles the
            // settings button and kind 3 the cancel button.
            !shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO") -> {
                if (!::permissionDialog.isInitialized) {
                    val dlgBuilder = AlertDialog.Builder(this)
                    dlgBuilder.setTitle(R.string.mic_permission_title)
                    dlgBuilder.setMessage(R.string.mic_permission_message)
                    dlgBuilder.setPositiveButton(R.string.open_settings, DialogClickListener(this, 2))
                    dlgBuilder.setNegativeButton(R.string.btn_cancel, DialogClickListener(this, 3))
                    dlgBuilder.setCancelable(false)
                    permissionDialog = dlgBuilder.create()
                }
                permissionDialog.show()
            }
            else -> finish()
        }
    }

    // ── onRestart ─────────────────────────────────────────────────────────────
    override fun onRestart() {
        super.onRestart()
    }

    // ── onResume ──────────────────────────────────────────────────────────────
    override fun onResume() {
        // The permission check runs first, so permissionGranted is current before the headphone
        // hint test below.
        checkRecordPermission()
        if (App.needsRefresh) {
            App.needsRefresh = false
        }
        // Cleared before updateMicState, so the monitor can start again.
        paused = false
        playerBridge?.let {
            val webPlayer = it
            // Undoes the mute that onPause sent through the same player bridge.
            webPlayer.callFunction(webPlayer.host, "unMute")
        }
        // The headset is checked directly instead of waiting for the receiver, because a plug or
        // unplug may have happened while the activity was paused.
        vm.headphonesConnected = MediaUtils.isHeadphoneConnected()
        updateMicState(vm.headphonesConnected)
        resumed = true
        val receiver = headsetReceiver
        // vm.receiverRegistered keeps the register call from repeating. The receiver gets headset
        // plug events and the becoming-noisy broadcast sent when audio output is about to switch
        // away from headphones.
        if (!vm.receiverRegistered) {
            vm.receiverRegistered = true
            val filter = IntentFilter("android.intent.action.HEADSET_PLUG").apply {
                addAction("android.media.AUDIO_BECOMING_NOISY")
            }
            try {
                registerReceiver(receiver, filter)
            } catch (ignore: Exception) {
            }
        }
        // The hint sheet appears only once per view model, and only without headphones, with
        // permission granted and in portrait. Setting the flag first keeps a second resume from
        // showing it again.
        if (!vm.headphonesConnected && !vm.headphoneHintShown && permissionGranted && !isLandscape()) {
            vm.headphoneHintShown = true
            val dialogView = layoutInflater.inflate(R.layout.sheet_headphone_hint, null)
            (monitorHintLazyDialog.value as BottomSheetDialog).setContentView(dialogView)
            dialogView.findViewById<Button>(R.id.button_hint_ok).setOnClickListener(PlayActivityClickListener(this, 8))
            (monitorHintLazyDialog.value as BottomSheetDialog).show()
        }
        // The slider is set to App.micVolume, the mic level shared across the process.
        val monitorValue = App.micVolume
        binding.volumeSlider.value = monitorValue
        scheduleControlsHide()
    }

    // ── onStop ────────────────────────────────────────────────────────────────
    override fun onStop() {
        // Stopping any take here as well covers the case where onStop runs on its own. When
        // onPause already handled it, the state guard makes this a no-op.
        super.onStop()
        paused = true
        stopRecording(false)
    }

    // ── Timers & Handlers ─────────────────────────────────────────────────────
    fun scheduleControlsHide() {
        // If no take has been recorded for the current video, or the last take belongs to another
        // video, the video is fetched again and no hide is scheduled.
        if (vm.lastRecordedVideoId.length == 0 || vm.lastRecordedVideoId != vm.videoItem.videoId) {
            fetchVideo(this, vm.videoItem.videoId)
            return
        }
        // Otherwise the replay button is shown in place of the recordings button. Pending posts
        // are cleared, so only this TaskRunnable kind 0 runs, 5000 ms later.
        val hideRunnable = TaskRunnable(0, this)
        binding.recordingsButton.visibility = 4
        binding.replayButton.visibility = 0
        mainHandler.removeCallbacksAndMessages(null)
        val delayMs = 5000L
        mainHandler.postDelayed(hideRunnable, delayMs)
    }

    // ── Names the listeners, sheets and player events use ──────────────────────
    /** The main-thread handler, as the sheet listeners name it. */
    @JvmField
    val handler: Handler = mainHandler

    /** The tooltip over the record button, as the delayed actions name it. */
    val balloon: Tooltip? get() = playTooltip

    /** The lock note of the audio-effect sheet, hidden once headphones are plugged in. */
    val overlayView: View? get() = recordTooltip

    /** The takes sheet of this video, while one was opened. */
    lateinit var recordingDialog: AppCompatDialog

    /**
     * Aliases under which other classes call the private-state methods above.
     */
    fun finishRecording(force: Boolean) = stopRecording(force)

    fun requestStopRecording(isDirectPlay: Boolean) = showPlaybackDialog(isDirectPlay)

    /**
     * A new BackDispatcher wrapper over the platform dispatcher is made on every call.
     * getBackDispatcher returns the same kind of wrapper.
     */
    fun backDispatcher() = BackDispatcher(onBackPressedDispatcher, this)

    fun getBackDispatcher() = backDispatcher()

    fun fragmentManager() = supportFragmentManager

    /** The view model's factory, store and creation extras (PlayActivityProvider kinds 2, 3, 4). */
    fun i() = defaultViewModelProviderFactory

    fun d() = viewModelStore

    fun c() = defaultViewModelCreationExtras

    /**
     * Null until useToolbar has run in onCreate, which is why callers use ?. on it.
     */
    fun supportBar() = supportActionBar

    fun useToolbar(toolbar: Toolbar) = setSupportActionBar(toolbar)

    /**
     * The activity's lifecycle, which the player view observes.
     */
    val lifecycleRegistry get() = lifecycle

    /** The favourite mark of the video and, outside a take, the takes button when it has takes. */
    fun showVideoState() {
        // Uses the same heart icon rule as onCreate and onNewIntent.
        val iconRes = if (vm.videoItem.sourceType == 1) R.drawable.heart_p256 else R.drawable.heart_empty_p256
        (binding.sourceButton as MaterialButton).icon = ContextCompat.getDrawable(this, iconRes)
        // The recordings button is touched only outside a take and while the replay button is not
        // visible, so it never covers the replay controls.
        if (vm.recordState == RecordingState.UNKNOWN && binding.replayButton.visibility != 0) {
            binding.recordingsButton.visibility = if (vm.recordingCount > 0) 0 else 4
        }
    }

    // ── Native methods ────────────────────────────────────────────────────────
    private external fun nAudioEffect(effectType: Int)
    /**
     * External functions run in native code; each call needs the native library already loaded in
     * the process. nStopRecord returns the position that stopRecording writes into the file name.
     */
    private external fun nMicPlay(enabled: Boolean)
    private external fun nMicVolume(volume: Float)
    private external fun nRecordEnableOutput(enabled: Boolean, isRecording: Boolean)
    /**
     * Exposed to other classes through the companion's recordNotify, since these functions are
     * private.
     */
    private external fun nRecordNotify(duration: Float, autoStop: Boolean): Boolean
    private external fun nStartRecord(recording: Boolean, fd: Int, autoStop: Boolean)
    private external fun nStopRecord(): Long

    /**
     * Created together with the activity instance, and registered with the back dispatcher in
     * onCreate.
     */
    val onBackPressedCallback: BackCallback = BackCallback(this, 2)

    companion object {
        const val DEFAULT_ZERO = 0

        // Other classes call these companion wrappers to reach the activity's private native
        // functions and shared helpers.
        @JvmStatic
        fun playVideo(playActivity: PlayActivity, videoId: String) = fetchVideo(playActivity, videoId)

        @JvmStatic
        fun audioEffect(selectedEffect: IntRef, activity: PlayActivity, slider: Slider, lockLayout: LinearLayout, changedSlider: Slider, value: Float, fromUser: Boolean) =
            onEffectSliderChanged(selectedEffect, activity, slider, lockLayout, changedSlider, value, fromUser)
        // Walks the view tree recursively. Every WebView found at any depth gets the fixed
        // background colour, and other view groups are searched further.
        @JvmStatic
        fun disableWebViewBackgrounds(group: ViewGroup) {
            val iterator = group.iterator()
            while (iterator.hasNext()) {
                val child = iterator.next() as View
                when (child) {
                    is WebView -> child.setBackgroundColor(-16777216)
                    is ViewGroup -> disableWebViewBackgrounds(child)
                }
            }
        }

        @JvmStatic
        fun fetchVideo(playActivity: PlayActivity, videoId: String) {
            // The fetch runs on the IO dispatcher in the activity's lifecycle scope, so it is
            // cancelled when the activity is destroyed.
            playActivity.lifecycleScope.launch(Dispatchers.IO,
                block = FetchVideoTask(playActivity, videoId, false, null)
            )
        }

        @JvmStatic
        fun onEffectSliderChanged(
            selectedEffect: IntRef,
            activity: PlayActivity,
            slider: Slider,
            lockLayout: LinearLayout,
            changedSlider: Slider,
            value: Float,
            fromUser: Boolean,
        ) {
            // Changes made in code arrive with fromUser false and are ignored. The reset of
            // slider.value below relies on this, so it does not start the handler again.
            if (fromUser) {
                if (MediaUtils.isHeadphoneConnected()) {
                    // The slider value is truncated to an int effect index. It is stored in the
                    // IntRef, applied natively and saved under "current_audio_effect", which
                    // onCreate reads on the next launch.
                    val effect = value.toInt()
                    selectedEffect.element = effect
                    activity.nAudioEffect(effect)
                    AppSettings.preferences().edit().putInt("current_audio_effect", effect).apply()
                } else {
                    // Without headphones the slider snaps back to the last accepted effect, and
                    // the lock layout is shown. It is saved as recordTooltip so the activity can
                    // reach it through overlayView.
                    slider.value = selectedEffect.element.toFloat()
                    lockLayout.visibility = 0
                    activity.recordTooltip = lockLayout
                    lockLayout.setOnClickListener(ViewClickListener(0, lockLayout))
                }
            }
        }

        @JvmStatic
        fun recordNotify(activity: PlayActivity, duration: Float, autoStop: Boolean): Boolean {
            // Passes the call straight to the private native notify function and returns its
            // result.
            return activity.nRecordNotify(duration, autoStop)
        }

        @JvmStatic
        fun startRecording(activity: PlayActivity, mode: String) {
            // The file name is the video id, a yyyyMMddHHmmss timestamp and the placeholder suffix
            // ".0.0.wav" that stopRecording later replaces. A null id becomes an empty prefix.
            val model = activity.vm
            val prefix = activity.vm.videoItem.videoId ?: ""
            val currentTimeMillis = System.currentTimeMillis()
            model.fileName = prefix + "." + SimpleDateFormat("yyyyMMddHHmmss").format(Date(currentTimeMillis)) + ".0.0.wav"
            val uri = Uri.fromFile(File("${activity.filesDir.absolutePath}/recordings/${activity.vm.fileName}"))
            try {
                // The file is opened for writing through the content resolver. If the recordings
                // directory is absent, a FileNotFoundException is caught and printed, and the
                // state stays as it was.
                val descriptor = activity.contentResolver.openFileDescriptor(uri, "w")
                if (descriptor != null) {
                    // RECORDING is set before the timer starts and before native capture begins,
                    // so the stopRecording guard accepts a stop from then on.
                    activity.vm.recordState = RecordingState.RECORDING
                    activity.startRecordTimer()
                    activity.binding.recordStatusText.text = activity.getText(R.string.recording)
                    activity.binding.recordStatusText.visibility = 0
                    activity.binding.recordButton.icon = ContextCompat.getDrawable(activity, R.drawable.ic_stop)
                    activity.binding.recordButton.text = activity.getText(R.string.stop)
                    // detachFd hands ownership of the descriptor to native code, so the
                    // ParcelFileDescriptor here no longer closes it. Capture starts with the
                    // current mic playing state, and autoStop is true for every mode except "x".
                    activity.nStartRecord(activity.vm.micState.playing, descriptor.detachFd(), mode != "x")
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
