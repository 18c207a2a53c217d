/*
 * Exercises PlayActivity under Robolectric, opened from a home-list row or from a share intent.
 * The test acts as the embedded player: through the WebView's JavaScript bridge it sends ready,
 * state, current-second and error events. Each take is checked in three places: the view model's
 * recordState, the WAV files under filesDir/recordings, and the Record rows read back through
 * Room. The repository singleton outlives each test's app, so @Before rebuilds it, and the app's
 * IO runs on real threads, so results are polled with waitFor. Headset state is set both as
 * AudioManager output devices and as a headset-plug broadcast.
 */
package com.garlaza.karaokepro

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.CancellationSignal
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.history.RecordQueryCallable
import app.history.VideoItem
import app.history.VideoRecord
import app.karaoke.coroutines.RecordingState
import app.karaoke.coroutines.VocalMonitorFragment
import app.playlist.ui.VideoListAdapter
import com.garlaza.karaokepro.database.KaraokeRepository
import com.google.android.material.slider.Slider
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

/** The sing screen (PlayActivity), with the YouTube player's events sent by the test. */
@RunWith(RobolectricTestRunner::class)
class SingScreenTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * Every take lands in this directory; the tests count its files to tell whether a take was
     * kept or deleted.
     */
    private val recordings get() = File(app.filesDir, "recordings")

    /** The tests share a JVM: each starts with the repository of its own app, as a new process would. */
    @Before
    fun newRepository() {
        // Clearing the static instance first means getInstance(app) does not hand back the
        // repository from the previous test's app.
        KaraokeRepository.instance = null
        KaraokeRepository.getInstance(app)
    }

    /** Idles the main looper until the condition holds (the app's IO work runs on real threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // Polls for up to 20 s of wall time. Between checks the looper runs what the real threads
        // have posted, then the thread sleeps 20 ms.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first search that returns the first view of the type that passes the test. The root is
     * checked before its children, and the first child subtree with a match ends the loop.
     */
    private fun <T : View> find(root: View, type: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (type.isInstance(root) && test(type.cast(root)!!)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /**
     * A home list is a RecyclerView with a VideoListAdapter that already has laid-out rows, so a
     * list that is still empty while loading does not count.
     */
    private fun homeList(main: Activity) = find(main.window.decorView, RecyclerView::class.java) { it.adapter is VideoListAdapter && it.childCount > 0 }

    /** Starts the app from its launcher and taps the first row of the home list: the intent it starts. */
    private fun intentFromHomeRow(): Intent {
        StandIn.server
        startHostProviders()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<Activity>(launch).onActivity { main ->
            waitFor("the home list") { homeList(main) != null }
            // The click starts the sing screen; the intent is read back from the shadow
            // application rather than followed.
            homeList(main)!!.getChildAt(0).performClick()
        }
        // Robolectric records started activities without starting them, so this is the intent the
        // row built.
        return shadowOf(app).nextStartedActivity
    }

    /** The sing screen opened from the home list (the microphone permission granted unless said). */
    private fun singScreen(grant: Boolean = true): ActivityScenario<PlayActivity> {
        val intent = intentFromHomeRow()
        // The permission is granted before launch, so the activity has it at start; with grant =
        // false it has to ask, as micPermissionDeniedExplainsAndGrantedRecords checks.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // the device keeps the last headset state as a sticky broadcast (here: unplugged)
        app.sendStickyBroadcast(Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 0))
        return ActivityScenario.launch(intent)
    }

    /**
     * The player's JavaScript bridge: under Robolectric the WebView runs no JavaScript, so the test
     * sends the player's events through it as the IFrame API would (ready, state, current second).
     */
    private fun player(activity: Activity): YouTubePlayerBridge {
        // the device announces its default network to the player library, which then loads its page
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Only the player library's callbacks are told of the network; the app's own network
        // callbacks see no change.
        shadowOf(connectivity).networkCallbacks.filter { it.javaClass.name.startsWith("com.pierfrancescosoffritti") }
            .forEach { it.onAvailable(connectivity.activeNetwork!!) }
        ShadowLooper.idleMainLooper()
        val web = find(activity.window.decorView, WebViewYouTubePlayer::class.java)!!
        // The WebView shadow keeps the objects added as JavaScript interfaces; this is the bridge
        // the library registered.
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // IFrame API ready first, then player ready, the order a real page sends them.
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        ShadowLooper.idleMainLooper()
        return bridge
    }

    /**
     * Sends each second of the range as the current time in decimal form and idles after each, so
     * the activity reacts to every tick. For 10..13 that is "10.0", "11.0", "12.0" and "13.0".
     */
    private fun YouTubePlayerBridge.at(seconds: IntRange) = seconds.forEach { sendVideoCurrentTime("$it.0"); ShadowLooper.idleMainLooper() }
    private fun YouTubePlayerBridge.state(state: String) { sendStateChange(state); ShadowLooper.idleMainLooper() }

    /** Record button, the video plays from `seconds.first` to `seconds.last`; the take is left running. */
    private fun startTake(activity: PlayActivity, bridge: YouTubePlayerBridge, seconds: IntRange) {
        // recordState is checked only after the PLAYING state and the ticks, so the take is
        // expected to be running once the video plays.
        activity.binding.recordButton.performClick()
        bridge.state("PLAYING")
        bridge.at(seconds)
        assertEquals(RecordingState.RECORDING, activity.vm.recordState)
    }

    private fun headphones(plugged: Boolean) {
        val audio = app.getSystemService(AudioManager::class.java)
        // A wired-headphones device; an empty device list stands for unplugged.
        val wired = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build()
        shadowOf(audio).setOutputDevices(if (plugged) listOf(wired) else emptyList())
        // The broadcast's state extra is 1 for plugged and 0 for unplugged, matching the device
        // list set just above.
        app.sendBroadcast(Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", if (plugged) 1 else 0))
        ShadowLooper.idleMainLooper()
    }

    /** The Record rows as the recordings page reads them. */
    private fun records(): List<VideoRecord> {
        val repository = KaraokeRepository.getInstance()
        // A query with no arguments, run by CoroutinesRoom through the record callable; the
        // untyped result is cast to the list.
        val query = RoomSQLiteQuery.acquire("Select * from Record order by recordDate desc", 0)
        @Suppress("UNCHECKED_CAST")
        return runBlocking { CoroutinesRoom.execute(repository.database, false, CancellationSignal(), RecordQueryCallable(repository.recordDao, query, 0)) } as List<VideoRecord>
    }

    /**
     * Reads the PlayHistory ids straight from the database; use closes the cursor even if a read
     * throws.
     */
    private fun historyIds(): List<String> = KaraokeRepository.getInstance().database
        .query("SELECT videoId FROM PlayHistory", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    private fun latestDialog() = ShadowDialog.getLatestDialog()

    private fun alertButton(text: Int): Button {
        // Looks through the three standard buttons for the one whose label matches the string
        // resource, so the test does not depend on which slot holds it.
        val dialog = latestDialog() as AlertDialog
        return listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL)
            .map { dialog.getButton(it) }.first { it != null && it.text == app.getText(text) }
    }

    @Test
    fun opensFromAHomeRowReportsThePlayAndKeepsItInHistory() {
        singScreen().onActivity { activity ->
            val item = activity.intent.getParcelableExtra<VideoItem>("videoItem")!!
            assertEquals(item.title, activity.binding.titleText.text.toString())
            // The play history row is written off the main thread, hence the wait.
            waitFor("the play history row") { item.videoId in historyIds() }
            // After the source-button tap, the test waits for exactly one Fav row for this video.
            activity.binding.sourceButton.performClick()
            waitFor("the favourite row") { KaraokeRepository.getInstance().database.query("SELECT * FROM Fav WHERE videoId = ?", arrayOf(item.videoId)).use { it.count == 1 } }
            // Opening the screen also requested the server's ytc.php endpoint with this video id.
            assertTrue(StandIn.server.requests().any { it.startsWith("GET /karaokepro/ytc.php?y=${item.videoId}") })
        }
    }

    @Test
    fun opensASharedYouTubeLink() {
        StandIn.server
        startHostProviders()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Plain text with a link inside; the activity must take the id from the youtu.be URL and
        // ignore both the words around it and the URL's query.
        val share = Intent(Intent.ACTION_SEND).setClassName(app, PlayActivity::class.java.name)
            .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Sing with me https://youtu.be/Kp0PaperB03?si=x")
        ActivityScenario.launch<PlayActivity>(share).onActivity { activity ->
            waitFor("the shared video's title") { activity.binding.titleText.text.isNotEmpty() }
            assertEquals("Kp0PaperB03", activity.vm.videoItem.videoId)
            waitFor("the play history row") { "Kp0PaperB03" in historyIds() }
        }
        // The title comes from a videos request carrying the id, which the server records.
        assertTrue(StandIn.server.requests().any { it.startsWith("GET /youtube/v3/videos") && it.contains("id=Kp0PaperB03") })
    }

    @Test
    fun recordsATakeAsAWavFileAndARecordRow() {
        // Carries the file name from the sing screen's scenario to the main screen's.
        var saved = ""
        singScreen().onActivity { activity ->
            val bridge = player(activity)
            val videoId = activity.vm.videoItem.videoId
            startTake(activity, bridge, 10..13)
            // the player buffers a moment and plays on: the take goes on
            bridge.state("BUFFERING")
            bridge.state("PLAYING")
            bridge.at(14..16)
            assertEquals(RecordingState.RECORDING, activity.vm.recordState)
            // A second tap on the record button stops the take and writes the file.
            activity.binding.recordButton.performClick()
            assertEquals(RecordingState.UNKNOWN, activity.vm.recordState)
            // single fails if stopping left no file or more than one.
            val take = recordings.listFiles()!!.single()
            // named by the code: video id, date, the video second the take starts at (ms), output mode
            assertTrue(take.name, Regex("$videoId\\.\\d{14}\\.10000\\.x\\.wav").matches(take.name))
            RandomAccessFile(take, "r").use { wav ->
                val header = ByteArray(44).also { wav.readFully(it) }
                assertEquals("RIFF", String(header, 0, 4))
                assertEquals("WAVE", String(header, 8, 4))
                // Reads the little-endian byte rate from header bytes 28 to 30; byte 31 is left
                // out, so this holds only for rates below 16 MiB per second.
                val byteRate = (header[28].toInt() and 0xff) or ((header[29].toInt() and 0xff) shl 8) or ((header[30].toInt() and 0xff) shl 16)
                // The audio bytes after the 44-byte header, divided by the byte rate, give the
                // length in seconds. The take ran over video seconds 10 to 16, so 6 s is expected,
                // within 0.01.
                assertEquals(6.0, (take.length() - 44).toDouble() / byteRate, 0.01)
            }
            // The Record row is written asynchronously.
            waitFor("the Record row") { records().any { it.fileName == take.name } }
            // The replay button shows once the take is saved.
            assertEquals(View.VISIBLE, activity.binding.replayButton.visibility)
            saved = take.name
        }
        // back on the main screen, the recordings page lists it
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).onActivity { main ->
            main.findViewById<ViewPager2>(R.id.pager).currentItem = 3
            // Page 3 is the recordings page; the wait looks for any list whose adapter holds an
            // item with the saved file name.
            waitFor("the take on the recordings page") {
                find(main.window.decorView, RecyclerView::class.java) { list -> (list.adapter as? VideoListAdapter)?.currentList?.any { (it as VideoItem).fileName == saved } == true } != null
            }
        }
    }

    @Test
    fun aShortTakeIsDeletedAndTheStopSheetAndHeadsetEndTakes() {
        singScreen().onActivity { activity ->
            val bridge = player(activity)
            // under 3 s: deleted, with a note
            startTake(activity, bridge, 5..6)
            // Pausing after seconds 5 to 6, about 1 s, ends the take under the 3 s minimum, so no
            // file is left and a toast gives the reason.
            bridge.state("PAUSED")
            assertEquals(0, recordings.listFiles()!!.size)
            assertEquals(app.getString(R.string.take_too_short), ShadowToast.getTextOfLatestToast())
            // the stop sheet's discard deletes a long take
            startTake(activity, bridge, 10..15)
            // The help button opens the stop sheet while the take is running.
            activity.binding.helpButton.performClick()
            // unanswered, the stop sheet goes after 10 s and the take goes on
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            assertFalse(latestDialog().isShowing)
            assertEquals(RecordingState.RECORDING, activity.vm.recordState)
            activity.binding.helpButton.performClick()
            // The sheet's discard button deletes the running take's file.
            latestDialog().findViewById<View>(R.id.btn_delete_checked).performClick()
            assertEquals(0, recordings.listFiles()!!.size)
            // a headset change ends the take and keeps it
            startTake(activity, bridge, 20..25)
            // ACTION_AUDIO_BECOMING_NOISY is the platform broadcast for audio about to leave the
            // headset; the take stops and its file stays.
            app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
            ShadowLooper.idleMainLooper()
            assertEquals(RecordingState.UNKNOWN, activity.vm.recordState)
            assertEquals(1, recordings.listFiles()!!.size)
        }
    }

    @Test
    fun aPlayerErrorEndsTheTakeAndItsNoteLeavesTheScreen() {
        singScreen().onActivity { activity ->
            val bridge = player(activity)
            startTake(activity, bridge, 40..45)
            // A player error event; only its effects are checked here: the take stops, its file
            // stays and a note with an OK button shows.
            bridge.sendError("150")
            ShadowLooper.idleMainLooper()
            assertEquals(RecordingState.UNKNOWN, activity.vm.recordState)
            assertEquals(1, recordings.listFiles()!!.size)
            val ok = find(activity.window.decorView, Button::class.java) { it.text == app.getString(android.R.string.ok) }!!
            ok.performClick()
            // Confirming the note closes the sing screen.
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun vocalMonitorNeedsHeadphonesAndTheEffectSheetOpens() {
        singScreen().onActivity { activity ->
            activity.binding.micButton.performClick()
            ShadowLooper.idleMainLooper()
            // The mic button opens the vocal monitor sheet, which is found by its fragment tag.
            val sheet = activity.supportFragmentManager.findFragmentByTag("BottomSheetFragment") as VocalMonitorFragment
            // switched off, then on: refused without headphones
            sheet.vocalSwitch.performClick()
            sheet.vocalSwitch.performClick()
            // singScreen left the headset unplugged through the sticky broadcast, which is why the
            // second click is refused.
            assertFalse(sheet.vocalSwitch.isChecked)
            assertEquals(app.getString(R.string.mic_needs_headphones), sheet.textNote.text.toString())
            // plugged in: the mic plays; the switch applies
            headphones(true)
            // Plugging in turns the switch on and starts mic playback without another tap.
            assertTrue(sheet.vocalSwitch.isChecked && activity.vm.micState.playing)
            sheet.vocalSwitch.performClick()
            assertFalse(activity.vm.micState.playing)
            // Halfway along the track sets the mic volume to 0.5, checked within 0.05 to allow for
            // touch rounding.
            drag(sheet.micVolumeSlide, 0.5f)
            assertEquals(0.5f, App.sharedPrefs.getFloat("current_mic_volume", 1f), 0.05f)
            activity.binding.monitorButton.performClick()
            ShadowLooper.idleMainLooper()
            val effect = latestDialog().findViewById<Slider>(R.id.effect_slider)
            // Dragging to the end of the effect slider stores its top value as the effect index.
            drag(effect, 1f)
            assertEquals(effect.valueTo.toInt(), App.sharedPrefs.getInt("current_audio_effect", 3))
        }
    }

    /** A user's touch on the slider at the given fraction of its track. */
    private fun drag(slider: Slider, fraction: Float) {
        // Maps the fraction onto the track between the two side paddings. For example, a 400 px
        // slider with 20 px padding at 0.5 gives 20 + 0.5 × 360 = 200.
        val x = slider.trackSidePadding + fraction * (slider.width - 2 * slider.trackSidePadding)
        val y = slider.height / 2f
        // A down and an up at the same point: a tap that sets the value there.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun takesSheetOpensATakeAndDeletesAllTakesOfTheVideo() {
        singScreen().onActivity { activity ->
            val bridge = player(activity)
            val videoId = activity.vm.videoItem.videoId
            // A take over seconds 30 to 35, stopped on the next line with the record button.
            startTake(activity, bridge, 30..35)
            activity.binding.recordButton.performClick()
            waitFor("the Record row") { records().isNotEmpty() }
            // the replay prompt goes after 5 s and the takes button shows
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            // Six seconds of looper time are past the 5 s prompt, so the takes button is expected
            // to show.
            waitFor("the takes button") { activity.binding.recordingsButton.visibility == View.VISIBLE }
            activity.binding.recordingsButton.performClick()
            waitFor("the takes sheet") { latestDialog()?.isShowing == true && latestDialog()!!.findViewById<RecyclerView>(R.id.record_list)?.childCount == 1 }
            // Tapping the single take opens the watch screen for this video.
            latestDialog()!!.findViewById<RecyclerView>(R.id.record_list).getChildAt(0).performClick()
            val watch = shadowOf(app).nextStartedActivity
            assertEquals(WatchActivity::class.java.name, watch.component!!.className)
            assertEquals(videoId, watch.getParcelableExtra<VideoItem>("videoItem")!!.videoId)
            // the take recorded here plays back on the watch screen with its length
            ActivityScenario.launch<WatchActivity>(watch).onActivity { take ->
                val video = player(take)
                video.state("PLAYING")
                // At the take's start second 30 the clock reads 0:00, and the length is the take's
                // 5 s (30 to 35).
                video.at(30..30)
                assertEquals("0:00 / 0:05", take.findViewById<TextView>(R.id.time_text).text.toString())
                take.findViewById<View>(R.id.back_button).performClick()
            }
            activity.binding.recordingsButton.performClick()
            waitFor("the takes sheet") { latestDialog()?.isShowing == true }
            // The sheet's button with the upload label is pressed, then the next dialog's positive
            // button; after that every Record row and take file is gone.
            alertButton(R.string.upload).performClick()
            ShadowLooper.idleMainLooper()
            (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitFor("the takes deleted") { records().isEmpty() && recordings.listFiles()!!.isEmpty() }
            waitFor("the takes deleted") { records().isEmpty() && recordings.listFiles()!!.isEmpty() }
        }
    }

    @Test
    fun micPermissionDeniedExplainsAndGrantedRecords() {
        singScreen(grant = false).onActivity { activity ->
            assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
            // Request code 1 and a denial are delivered by hand; the activity answers with the
            // microphone permission dialog.
            activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
            assertTrue(latestDialog().isShowing)
            assertEquals(app.getString(R.string.mic_permission_title), latestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            // A grant delivered the same way closes that dialog and sets permissionGranted.
            activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED))
            assertFalse(latestDialog().isShowing)
            assertTrue(activity.permissionGranted)
        }
    }

    @Test
    fun volumeKeysRotateMenuAndPlayerVolume() {
        singScreen().onActivity { activity ->
            val bridge = player(activity)
            headphones(true)
            val audio = app.getSystemService(AudioManager::class.java)
            // With headphones plugged in, volume 7 is what the volume-up key must store as the
            // last headphone media volume.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
            activity.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP))
            assertEquals(7, App.sharedPrefs.getInt("LASTHEADPHONEMEDIAVOLUME", -1))
            val rotate = activity.binding.toolbar.menu.findItem(R.id.action_rotate)
            assertNotNull(rotate)
            activity.binding.toolbar.menu.performIdentifierAction(R.id.action_rotate, 0)
            assertEquals(11, activity.requestedOrientation)
            // Half of the volume slider must reach the player as a setVolume(50) JavaScript call
            // loaded into the WebView.
            drag(activity.binding.volumeSlider, 0.5f)
            val web = find(activity.window.decorView, WebViewYouTubePlayer::class.java)!!
            ShadowLooper.idleMainLooper()
            assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("setVolume(50)"))
            assertNotNull(bridge)
        }
    }
}
