/*
 * Robolectric test of the work that runs when the app goes to the background. It writes WAV takes
 * into files/recordings and passes two of them to the repository. It then stops an activity and
 * polls for the outcome: an m4a beside the three-second take with its row kept, an m4a for a name
 * with a space, the one-second take and its row gone, and a request naming the unreadable file.
 * Resuming the activity must then remove a leftover partial output.
 */
package com.garlaza.karaokepro

import android.database.Cursor
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.history.VideoRecord
import com.garlaza.karaokepro.database.KaraokeRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date

/** The app going to the background converts takes with Wk; coming back cleans up. */
@RunWith(RobolectricTestRunner::class)
class BackgroundConversionTest {
    /**
     * Runs startHostProviders before the test.
     */
    @Before
    fun host() = startHostProviders()

    private val app get() = App.instance
    /**
     * mkdirs runs on every read, so the first take written never fails because the folder is
     * missing.
     */
    private val recordings get() = File(app.filesDir, "recordings").apply { mkdirs() }

    /**
     * Writes a 44-byte header, then a 440 Hz mono 16-bit sine at 44,100 Hz and amplitude 3000.
     * Three seconds give 264,600 data bytes; one second gives 88,244 bytes in all.
     */
    private fun wav(name: String, seconds: Int): File = File(recordings, name).apply {
        val rate = 44100
        val data = ByteBuffer.allocate(rate * 2 * seconds).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until rate * seconds) data.putShort((Math.sin(i * 2 * Math.PI * 440 / rate) * 3000).toInt().toShort())
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size is 36 plus the data length, which is the file length minus 8.
        header.put("RIFF".toByteArray()).putInt(36 + data.capacity()).put("WAVEfmt ".toByteArray())
        // fmt chunk: size 16, PCM format 1, one channel, the rate, byte rate rate×2, block align
        // 2, 16 bits.
        header.putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        header.put("data".toByteArray()).putInt(data.capacity())
        writeBytes(header.array() + data.array())
    }

    private fun saveTake(file: File) = runBlocking {
        KaraokeRepository.getInstance().deleteRecordingsFor(
            VideoRecord(file.name.substringBefore('.'), "Song", "Channel", file.name, "PT3M", 3000, Date(), "1", "2020", Date())
        )
    }

    private fun recordRows(fileName: String): Int {
        // use closes the cursor once the rows are counted.
        val cursor: Cursor = KaraokeRepository.getInstance().database.query("select * from Record where fileName = ?", arrayOf(fileName))
        return cursor.use { it.count }
    }

    /**
     * Polls every 100 ms for up to 60 s. It idles the main looper each round so main-thread posts
     * run while worker threads go on, and it fails with the description on timeout.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
    }

    /** Opens a screen, then sends the app to the background (ProcessLifecycleOwner stops). */
    private fun toBackground(): ActivityScenario<TosActivity> {
        // Stopping the activity and idling the main looper for a second lets the delayed
        // process-wide stop be dispatched.
        val scenario = ActivityScenario.launch(TosActivity::class.java)
        scenario.moveToState(Lifecycle.State.CREATED)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        return scenario
    }

    /**
     * One app run: WorkManager and ProcessLifecycleOwner are process-wide, as on a device, so the
     * cases follow each other in one test.
     */
    @Test
    fun backgroundConvertsTakesReportsFailuresAndForegroundCleansUp() {
        val server = StandIn.server
        val take = wav("vidA.0.k.wav", 3)
        val short = wav("vidB.0.k.wav", 1)
        // 250,000 bytes of 7 with no header, above the 200,000-byte line, so it is not dropped as
        // short and must fail conversion.
        val broken = File(recordings, "vidC.0.k.wav").apply { writeBytes(ByteArray(250_000) { 7 }) }
        val spaced = wav("vidE.0 k.wav", 3)
        saveTake(take)
        saveTake(short)
        val scenario = toBackground()
        waitFor("the m4a") { File(recordings, "vidA.0.k.m4a").exists() }
        assertTrue(File(recordings, "vidA.0.k.m4a").length() > 0)
        // The row is still keyed on the WAV name after the m4a appears.
        assertEquals(1, recordRows(take.name))
        // a name with a space reaches ffmpeg whole
        waitFor("the m4a of ${spaced.name}") { File(recordings, "vidE.0 k.m4a").exists() }
        // a take under 200,000 bytes goes with its row; a take ffmpeg cannot read is reported
        waitFor("the short take to go") { !short.exists() && recordRows(short.name) == 0 }
        // Matches the logged request by its path and by the broken file's name.
        waitFor("the report") { server.requests().any { it.contains("/karaokepro/ktloi.php") && it.contains(broken.name) } }
        waitFor("the broken take to go") { !broken.exists() }
        // back in the foreground, a partial conversion output is deleted
        val partial = File(recordings, "vidD.0.k._.m4a").apply { writeBytes(ByteArray(10)) }
        // Resuming again should bring the foreground cleanup that removes the partial file.
        scenario.moveToState(Lifecycle.State.RESUMED)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(partial.exists())
        scenario.close()
    }
}
