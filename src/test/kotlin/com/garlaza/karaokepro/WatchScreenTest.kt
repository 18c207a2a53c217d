package com.garlaza.karaokepro

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.history.VideoItem
import app.history.VideoRecord
import com.garlaza.karaokepro.database.KaraokeRepository
import com.google.android.material.slider.Slider
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date
import java.util.concurrent.TimeUnit

/** The watch screen plays a take back in step with its video, sings again, deletes it. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class WatchScreenTest {
    @Before
    fun host() {
        StandIn.server
        startHostProviders()
        // each test is a fresh start of the app: the repository an earlier test's app made (the
        // sandbox keeps static state) gives way to this app's
        KaraokeRepository.instance = null
        KaraokeRepository.getInstance(app)
    }

    private val app get() = App.instance
    /**
     * Created on every read, so take() can always write into it.
     */
    private val recordings get() = File(app.filesDir, "recordings").apply { mkdirs() }

    /** A take as the sing screen leaves it: <videoId>.<date>.<start ms>.<type>.wav, 16-bit mono PCM. */
    private fun take(seconds: Int, name: String = "vid1.20240101120000.1500.x.wav"): File = File(recordings, name).apply {
        // Worked sizes for 3 s: data 44100 * 2 * 3 = 264600 bytes, RIFF size 36 + 264600 = 264636.
        val rate = 44100
        val data = ByteBuffer.allocate(rate * 2 * seconds).order(ByteOrder.LITTLE_ENDIAN)
        // A 440 Hz sine at amplitude 1000, well inside the 16-bit range.
        for (i in 0 until rate * seconds) data.putShort((Math.sin(i * 2 * Math.PI * 440 / rate) * 1000).toInt().toShort())
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + data.capacity()).put("WAVEfmt ".toByteArray())
        // Format chunk: size 16, PCM (1), one channel, sample rate, byte rate rate * 2, block
        // align 2, 16 bits.
        header.putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        header.put("data".toByteArray()).putInt(data.capacity())
        writeBytes(header.array() + data.array())
        runBlocking {
            KaraokeRepository.getInstance().deleteRecordingsFor(
                VideoRecord("vid1", "Song One", "Channel", name, "PT3M", seconds * 1000, Date(), "1", "2020", Date(0))
            )
        }
    }

    /** The row's lastOpen (ms) and whether it is there. */
    private fun lastOpen(fileName: String): Long? =
        KaraokeRepository.getInstance().database.query("select lastOpen from Record where fileName = ?", arrayOf(fileName))
            .use { if (it.moveToFirst()) it.getLong(0) else null }

    /** Opens the watch screen as the recordings page does, with the take's row as "videoItem". */
    private fun watch(file: File, rowName: String = file.name): ActivityScenario<WatchActivity> {
        val item = VideoItem("vid1", "Song One", "Channel", "PT3M", "1", "2020", Date(), 3000, rowName, null, false, 7232)
        val intent = Intent(app, WatchActivity::class.java).putExtra("videoItem", item)
        // Idles the main looper so the screen's posted start-up work has run before the test acts.
        return ActivityScenario.launch<WatchActivity>(intent).also { ShadowLooper.idleMainLooper() }
    }

    /**
     * Depth-first search of the view tree for the first WebView; null if there is none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** The bridge through which the player's page reports its events to the library's listeners. */
    private fun player(activity: WatchActivity): YouTubePlayerBridge {
        // the device reports its network, on which the player view loads its page
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        ShadowLooper.idleMainLooper()
        // Events sent through this bridge reach the player library's listeners as if the page had
        // sent them.
        val bridge = shadowOf(webView(activity.youTubePlayerView)!!).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // The API-ready event goes before ready, in the order the page sends them.
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        ShadowLooper.idleMainLooper()
        return bridge
    }

    /**
     * Idles after each event so the listeners' main-thread work is done before the next assertion.
     */
    private fun YouTubePlayerBridge.send(event: YouTubePlayerBridge.() -> Unit) {
        event()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Polls for up to 60 s of wall time, idling the main looper each round so results posted from
     * background threads land.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
    }

    /**
     * table and key go into the SQL text as they stand; only value is bound.
     */
    private fun rows(table: String, key: String, value: String): Int =
        KaraokeRepository.getInstance().database.query("select * from $table where $key = ?", arrayOf(value)).use { it.count }

    @Test
    fun aTakePlaysInStepWithItsVideoAndBackReleasesThePlayer() {
        val file = take(3)
        watch(file).onActivity { activity ->
            val video = player(activity)
            video.send { sendStateChange("PLAYING") }
            // the video reaches the take's start (1.5 s): the take starts, its length shows
            video.send { sendVideoCurrentTime("1.6") }
            val time = activity.findViewById<TextView>(R.id.time_text)
            assertEquals("0:00 / 0:03", time.text.toString())
            // 3.0 s is 1.5 s into the 3 s take: "0:01" in whole seconds, and the slider at 50 of
            // 100.
            video.send { sendVideoCurrentTime("3.0") }
            assertEquals("0:01 / 0:03", time.text.toString())
            assertEquals(50f, activity.findViewById<Slider>(R.id.seek_slider).value, 0.5f)
            // The stamp is written off the main thread, so it is polled.
            waitFor("the last-opened stamp") { (lastOpen(file.name) ?: 0) > 0 }
            activity.findViewById<View>(R.id.back_button).performClick()
            // After back, the take's duration reads 0: its player has been released.
            assertEquals(0, WatchActivity.durationOf(activity))
        }
    }

    /**
     * The background leaves the take as .m4a (Wk); the watch screen converts it back to
     * play it. It runs first (its name sorts first): ProcessLifecycleOwner and WorkManager are
     * process-wide and stay with the first test's app, as on a device.
     */
    @Test
    fun aTakeConvertedInTheBackgroundPlaysThroughItsConversion() {
        val wav = take(3)
        val scenario = ActivityScenario.launch(TosActivity::class.java)
        scenario.moveToState(Lifecycle.State.CREATED)
        // One second of looper time passes ProcessLifecycleOwner's stop delay, so the process
        // counts as in the background.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The m4a keeps the WAV's name with only the extension changed.
        val m4a = File(recordings, wav.name.replace(".wav", ".m4a"))
        waitFor("the m4a") { m4a.exists() }
        // the WAV no longer kept (the cache keeps it 30 days at most): only the m4a is left
        wav.delete()
        // back in the app, the recordings page opens the take
        scenario.moveToState(Lifecycle.State.RESUMED)
        // The row still names the WAV while the file opened is the m4a.
        watch(m4a, wav.name).onActivity { activity ->
            assertTrue(activity.loadingDialog!!.isShowing)
            // The conversion writes the WAV under cacheDir/wav_cache with the row's name.
            val cached = File(activity.cacheDir, "wav_cache/" + wav.name)
            waitFor("the conversion") { cached.exists() && !activity.isConverting }
            // Runs delayed main-thread work so the dialog has been dismissed before it is checked.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertFalse(activity.loadingDialog!!.isShowing)
            val video = player(activity)
            video.send { sendStateChange("PLAYING") }
            video.send { sendVideoCurrentTime("1.6") }
            assertEquals("0:00 / 0:03", activity.findViewById<TextView>(R.id.time_text).text.toString())
            // deleting it takes the m4a, its WAV and its row
            activity.findViewById<View>(R.id.close_button).performClick()
            (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor("the take to go") { !m4a.exists() && !cached.exists() && rows("Record", "fileName", wav.name) == 0 }
        }
        scenario.close()
    }

    @Test
    fun singAgainOpensTheSingScreenWithTheTakesVideo() {
        watch(take(3)).onActivity { activity ->
            activity.findViewById<View>(R.id.sing_button).performClick()
            // Robolectric records the start without launching the sing screen.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(PlayActivity::class.java.name, started.component!!.className)
            assertEquals("vid1", started.getParcelableExtra<VideoItem>("videoItem")!!.videoId)
            // The play-history row is written off the main thread, hence the wait.
            waitFor("the play-history row") { rows("PlayHistory", "videoId", "vid1") == 1 }
        }
    }

    @Test
    fun deletingATakeRemovesItsFileAndRowAndCloses() {
        val file = take(3)
        watch(file).onActivity { activity ->
            activity.findViewById<View>(R.id.close_button).performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor("the take to go") { !file.exists() && rows("Record", "fileName", file.name) == 0 }
            assertTrue(activity.isFinishing)
        }
    }

    /**
     * A tap at that fraction of the slider's width and its vertical middle, with 50 ms between
     * down and up.
     */
    private fun Slider.touch(fraction: Float) {
        val x = width * fraction
        val y = height / 2f
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    /** The last call the app made on the video (the library hands each one to the page). */
    private fun lastCall(activity: WatchActivity) = shadowOf(webView(activity.youTubePlayerView)!!).lastLoadedUrl

    /**
     * The controls: the seek slider waits for the video to play; releasing it moves the video to
     * that point of the take; the volume slider sets the video's volume and keeps it; the
     * play/pause image pauses a playing video; past the take's end the video pauses.
     */
    @Test
    fun theControlsSeekSetTheVolumeAndPauseAtTheTakesEnd() {
        watch(take(3)).onActivity { activity ->
            val seek = activity.findViewById<Slider>(R.id.seek_slider)
            val video = player(activity)
            // The seek slider stays disabled until the video reports playing and a time.
            assertFalse(seek.isEnabled)
            video.send { sendStateChange("PLAYING") }
            video.send { sendVideoCurrentTime("1.6") }
            assertTrue(seek.isEnabled)
            seek.touch(0.5f)
            assertTrue(seek.value in 30f..70f)
            // Seconds = (1500 + value * 3000 / 100) / 1000; a value of 50 gives seekTo(3.0).
            assertEquals("javascript:seekTo(${(1500 + seek.value * 3000 / 100f) / 1000f})", lastCall(activity))
            val volume = activity.findViewById<Slider>(R.id.volume_slider)
            volume.touch(0.25f)
            // The volume slider's value is kept in App.speedRatio.
            assertEquals(volume.value, App.speedRatio, 0f)
            // The page receives the volume rounded to a whole number.
            assertEquals("javascript:setVolume(${Math.round(volume.value)})", lastCall(activity))
            activity.findViewById<View>(R.id.play_pause_image).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("javascript:pauseVideo()", lastCall(activity))
            video.send { sendStateChange("PLAYING") }
            video.send { sendVideoCurrentTime("1.6") }
            // 4.0 s is 2.5 s into the take, shown as "0:02".
            video.send { sendVideoCurrentTime("4.0") }
            assertEquals("0:02 / 0:03", activity.findViewById<TextView>(R.id.time_text).text.toString())
            // 4.8 s is past the take's end at 1.5 + 3.0 = 4.5 s, so the video is paused.
            video.send { sendVideoCurrentTime("4.8") }
            assertEquals("javascript:pauseVideo()", lastCall(activity))
        }
    }
}
