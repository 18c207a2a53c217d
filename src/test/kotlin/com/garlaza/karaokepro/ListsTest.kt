package com.garlaza.karaokepro

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.history.VideoRecord
import com.garlaza.karaokepro.database.KaraokeRepository
import com.garlaza.karaokepro.fragments.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import play.PlayRecords
import java.io.File
import java.util.Date
import java.util.concurrent.Executors

/** J6-J8: the play history, favourites and recordings pages of the main screen. */
@RunWith(RobolectricTestRunner::class)
class ListsTest {
    private val context = ApplicationProvider.getApplicationContext<App>()

    /** Starts the app from its launcher activity and runs [block] on the main screen. */
    private fun mainScreen(block: (MainActivity) -> Unit) {
        StandIn.server
        startHostProviders()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<MainActivity>(launch).onActivity { block(it) }
    }

    /** Waits (letting the app's threads and the main looper run) until [done] holds. */
    private fun until(done: () -> Boolean) {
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
        ShadowLooper.idleMainLooper()
        val list = { pageFragment(index).view!!.findViewById<RecyclerView>(R.id.recycler_view) }
        until {
            val count = list().adapter!!.itemCount
            if (rows == null) count >= 2 && list().childCount >= 2 else count == rows && list().childCount == rows
        }
        return list()
    }

    private fun MainActivity.pageFragment(index: Int): MainFragment.MainFragmentState {
        val main = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.fragments[0]
        return main.childFragmentManager.findFragmentByTag("f$index") as MainFragment.MainFragmentState
    }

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
        until { ids("PlayHistory").size == 1 }
        home.row(1).performClick()
        var history = activity.page(1, 2)
        assertEquals(2, ids("PlayHistory").size)
        // Long press: the dialog's "delete" removes that entry.
        history.row(0).performLongClick()
        pressInLastDialog(DialogInterface.BUTTON_POSITIVE)
        history = activity.page(1, 1)
        assertEquals(first, history.title(0))
        assertEquals(1, ids("PlayHistory").size)
        // Long press: "clear history" empties the table and the page.
        history.row(0).performLongClick()
        pressInLastDialog(DialogInterface.BUTTON_NEUTRAL)
        activity.page(1, 0)
        assertEquals(emptyList<String>(), ids("PlayHistory"))
    }
}
