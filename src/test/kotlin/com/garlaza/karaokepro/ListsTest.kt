package com.garlaza.karaokepro

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.history.VideoItem
import app.history.VideoRecord
import com.garlaza.karaokepro.database.KaraokeRepository
import com.garlaza.karaokepro.fragments.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import play.PlayRecords
import java.io.File
import java.util.Date
import java.util.concurrent.Executors

/** The play history, favourites and recordings pages of the main screen. */
@RunWith(RobolectricTestRunner::class)
class ListsTest {
    private val context = ApplicationProvider.getApplicationContext<App>()

    /**
     * The sandbox keeps statics from test to test, where a device starts each run of the app with
     * none: the repository is made anew for this test's app and its files, as App.onCreate makes it.
     */
    @Before
    fun freshRepository() {
        // Clearing the static makes getInstance build a new repository. Without it, the previous
        // test's database would still be in use.
        KaraokeRepository.instance = null
        KaraokeRepository.getInstance(context)
    }

    /** Starts the app from its launcher activity and runs [block] on the main screen. */
    private fun mainScreen(block: (MainActivity) -> Unit) {
        // Touched before the launch so the server exists before the app makes its first request.
        StandIn.server
        startHostProviders()
        // Launching through the launcher intent takes the same entry path as a tap on the app
        // icon.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<MainActivity>(launch).onActivity { block(it) }
    }

    /** Waits (letting the app's threads and the main looper run) until [done] holds. */
    private fun until(done: () -> Boolean) {
        // 500 rounds with a 20 ms sleep each: about ten seconds, plus the looper's work, before
        // failing.
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("the screen did not reach the awaited state")
    }

    /** Shows page [index] and returns its list once it shows [rows] rows (null: at least two). */
    private fun MainActivity.page(index: Int, rows: Int?): RecyclerView {
        findViewById<ViewPager2>(R.id.pager).setCurrentItem(index, false)
        // Lets the pager create the page's fragment before it is looked up.
        ShadowLooper.idleMainLooper()
        val list = { pageFragment(index).view!!.findViewById<RecyclerView>(R.id.recycler_view) }
        until {
            val count = list().adapter!!.itemCount
            // Both the adapter count and the laid-out children are checked, because row() needs
            // view holders that are already bound.
            if (rows == null) count >= 2 && list().childCount >= 2 else count == rows && list().childCount == rows
        }
        return list()
    }

    private fun MainActivity.pageFragment(index: Int): MainFragment.MainFragmentState {
        val main = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.fragments[0]
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which here is the
        // position.
        return main.childFragmentManager.findFragmentByTag("f$index") as MainFragment.MainFragmentState
    }

    /**
     * Only a row that is laid out has a view holder; any other position makes this throw.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    private fun RecyclerView.title(position: Int): String = row(position).findViewById<android.widget.TextView>(R.id.title).text.toString()

    /** The video ids of a table, read off the main thread as Room asks. */
    private fun ids(table: String): List<String> = Executors.newSingleThreadExecutor().submit<List<String>> {
        KaraokeRepository.instance!!.database.query(SimpleSQLiteQuery("SELECT videoId FROM $table ORDER BY videoId")).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
    }.get()

    /** Presses [button] of the dialog last shown (the platform's or AppCompat's). */
    private fun pressInLastDialog(button: Int) {
        when (val dialog = ShadowDialog.getLatestDialog()) {
            is AlertDialog -> dialog.getButton(button).performClick()
            else -> (dialog as androidx.appcompat.app.AlertDialog).getButton(button).performClick()
        }
    }

    @Test
    fun openedVideosFillThePlayHistoryWhichDeletesOneOrAll() = mainScreen { activity ->
        val home = activity.page(0, null)
        val first = home.title(0)
        home.row(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, started.component!!.className)
        val videoId = started.getParcelableExtra<VideoItem>("videoItem")!!.videoId
        // Waits for both the history row and the request for that video, so the first open has
        // finished before the second begins.
        until { ids("PlayHistory") == listOf(videoId) && StandIn.server.requests().any { "ytc.php?y=$videoId&" in it } }
        home.row(1).performClick()
        // Page 1 is the play history, with two rows after two videos were opened.
        var history = activity.page(1, 2)
        assertEquals(2, ids("PlayHistory").size)
        // Long press: the dialog's "delete" removes that entry.
        history.row(0).performLongClick()
        pressInLastDialog(DialogInterface.BUTTON_POSITIVE)
        history = activity.page(1, 1)
        // The latest opened video is listed first, so deleting row 0 leaves the first video.
        assertEquals(first, history.title(0))
        assertEquals(1, ids("PlayHistory").size)
        // Long press: "clear history" empties the table and the page.
        history.row(0).performLongClick()
        pressInLastDialog(DialogInterface.BUTTON_NEUTRAL)
        activity.page(1, 0)
        assertEquals(emptyList<String>(), ids("PlayHistory"))
    }

    @Test
    fun theHeartOnARowTogglesTheFavouriteThatTheFavouritesPageShows() = mainScreen { activity ->
        fun RecyclerView.heart(position: Int) = row(position).findViewById<ImageView>(R.id.icon)
        var home = activity.page(0, null)
        home.heart(0).performClick()
        // The icon changes at once, but the table is written off the main thread, hence the wait
        // below.
        assertEquals(R.drawable.heart_p256, shadowOf(home.heart(0).drawable).createdFromResId)
        until { ids("Fav").size == 1 }
        // Page 2 is the favourites.
        assertEquals(1, activity.page(2, 1).itemCount())
        // A favourite set while the favourites page exists shows there when it is shown again.
        home = activity.page(0, null)
        home.heart(1).performClick()
        // (once the table's change has reached the list the favourites page reads)
        until { ids("Fav").size == 2 && (activity.pageFragment(0).libraryViewModel().favoritesFlow.value as List<*>).size == 2 }
        val favourites = activity.page(2, 2)
        favourites.heart(0).performClick()
        assertEquals(R.drawable.heart_empty_p256, shadowOf(favourites.heart(0).drawable).createdFromResId)
        until { ids("Fav").size == 1 }
    }

    @Test
    fun checkedTakesAreDeletedFromTheRecordingsPageInSelectionMode() {
        // take1 is a minute newer than take2, so take1 is row 0 and take2 is row 1.
        val takes = listOf(saveTake("take1", 0), saveTake("take2", 1))
        mainScreen { activity ->
            val recordings = activity.page(3, 2)
            val button = { id: Int -> activity.pageFragment(3).view!!.findViewById<View>(id) }
            button(R.id.btn_select).performClick()
            button(R.id.btn_check_all).performClick()
            // In selection mode a row click toggles its checkbox: take2 is left unchecked.
            until { recordings.row(1).findViewById<CheckBox>(R.id.checkbox).isChecked }
            val second = recordings.row(1)
            second.performClick()
            button(R.id.btn_delete_checked).performClick()
            pressInLastDialog(DialogInterface.BUTTON_POSITIVE)
            assertEquals("Song take2", activity.page(3, 1).title(0))
            assertEquals(listOf("take2"), ids("Record"))
            // Only take1's file is deleted, together with its row.
            assertEquals(listOf(false, true), takes.map { it.exists() })
            // Back leaves selection mode.
            activity.onBackPressedDispatcher.onBackPressed()
            ShadowLooper.idleMainLooper()
            assertEquals(View.VISIBLE, button(R.id.btn_select).visibility)
            assertEquals(View.GONE, button(R.id.btn_delete_checked).visibility)
        }
    }

    @Test
    fun aTakeRowOpensTheTakeOrByLongPressStartsSelectionAndAnEmptyDeleteOnlySaysSo() {
        val take = saveTake("take1", 0)
        mainScreen { activity ->
            val recordings = activity.page(3, 1)
            val button = { id: Int -> activity.pageFragment(3).view!!.findViewById<View>(id) }
            val checkbox = { recordings.row(0).findViewById<CheckBox>(R.id.checkbox) }
            // A long press enters selection mode with the pressed take checked.
            recordings.row(0).performLongClick()
            until { checkbox().visibility == View.VISIBLE && checkbox().isChecked }
            assertEquals(View.VISIBLE, button(R.id.btn_delete_checked).visibility)
            // A row click in selection mode unchecks it; deleting nothing checked only shows a toast.
            recordings.row(0).performClick()
            until { !checkbox().isChecked }
            button(R.id.btn_delete_checked).performClick()
            // With nothing checked, no row and no file goes away.
            assertEquals(context.getString(R.string.label_no_items_checked), ShadowToast.getTextOfLatestToast())
            assertEquals(listOf("take1"), ids("Record"))
            assertTrue(take.exists())
            // Out of selection mode a row click opens the take on the watch screen.
            activity.onBackPressedDispatcher.onBackPressed()
            until { checkbox().visibility == View.GONE }
            recordings.row(0).performClick()
            val watch = shadowOf(activity).nextStartedActivity
            assertEquals(WatchActivity::class.java.name, watch.component!!.className)
            // The watch screen receives the take's file name in the VideoItem.
            assertEquals(take.name, watch.getParcelableExtra<VideoItem>("videoItem")!!.fileName)
        }
    }

    /** A take of [videoId] as the sing screen leaves it: its WAV file in files/recordings and its Record row. */
    private fun saveTake(videoId: String, age: Int): File {
        val name = "$videoId.20240101120000.5000.1.wav"
        val file = File(context.filesDir, "recordings/$name").apply { parentFile!!.mkdirs() }
        file.writeBytes(wav())
        // Each minute of age moves the record's time back, so a larger age is listed lower.
        val record = VideoRecord(videoId, "Song $videoId", "Channel", name, "PT3M", 5000, Date(1_700_000_000_000L - age * 60_000L), "10", "2024-01-01T00:00:00Z", Date(0L))
        // Room refuses main-thread writes, so the save runs on a worker; get() waits until the row
        // exists before the screen opens.
        Executors.newSingleThreadExecutor().submit { PlayRecords.saveRecord(KaraokeRepository.instance!!, record) }.get()
        return file
    }

    private fun RecyclerView.itemCount() = adapter!!.itemCount

    /** One second of a silent 16-bit mono PCM take, as the recorder writes it. */
    private fun wav(): ByteArray {
        // 16,000 Hz × 2 bytes is 32,000 data bytes for one second. The byte rate 32000 and block
        // align 2 below follow from mono 16-bit.
        val data = 16000 * 2
        return java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16)
            putShort(1).putShort(1).putInt(16000).putInt(32000).putShort(2).putShort(16)
            put("data".toByteArray()).putInt(data)
        }.array()
    }
}
