/*
 * Drives the main activity's search under Robolectric: it launches from the launcher intent, then
 * types or speaks queries into the Material search view and reads the titles of the first pager
 * page's list. Results come from the StandIn server and from the Room tables reached through
 * KaraokeRepository. Some tests set the server's failing switch to force errors, and the @After
 * method turns it off again. The app's IO runs on real threads, so most checks after an action
 * poll through waitFor, which advances the main looper and sleeps between tries. The lateinit
 * activity field is set by launch and read by page0, so launch must run before any page0 helper.
 */
package com.garlaza.karaokepro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.os.CancellationSignal
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.history.DaoCallable
import app.history.FavoriteItem
import app.history.FavoriteQuery
import app.history.PlayHistory
import app.karaoke.coroutines.ItemAdapter
import app.karaoke.coroutines.searchHistoryQueryCoroutine
import com.garlaza.karaokepro.database.KaraokeRepository
import com.garlaza.karaokepro.fragments.MainFragment
import kotlinx.coroutines.Dispatchers
import search.SearchSuggestion
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

/** The home list, search from the search view, its history rows, voice search, network regained. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val context get() = ApplicationProvider.getApplicationContext<App>()
    private val repository get() = KaraokeRepository.getInstance()

    /**
     * Runs after every test, so a test that made the server fail does not leave it failing for the
     * next test in the same JVM.
     */
    @After
    fun serverAnswers() = StandIn.server.setFailing(false)

    @Test
    fun homeListStartsWithTheLatestPlayAndTheClearButtonBringsItBack() {
        // A stored play for Paper Boats, saved before launch; the home list is expected to put it
        // first, ahead of server rows such as Sunrise Road.
        runBlocking { repository.savePlayHistory(PlayHistory(videoId = "Kp0PaperB03", title = "Paper Boats", channelTitle = "c", duration = "PT4M10S", viewCount = "1", publishedAt = "2020")) }
        val activity = launch()
        // Waits for both sources: the stored play at the top and a server row further down.
        // startsWith allows more text after the stored title.
        waitFor { page0Titles().firstOrNull()?.startsWith("Paper Boats") == true && "Sunrise Road (Karaoke Version)" in page0Titles() }
        // The search bar takes the row's width left of its two buttons.
        activity.getBinding().let { assertTrue(it.searchBar.width > it.secondaryButton.width + it.primaryButton.width) }
        search(activity, "midnight")
        // Search results replace the home list: the single match for midnight is the only row
        // left.
        waitFor { page0Titles() == listOf("Midnight Lemonade (Karaoke Version)") }
        // The secondary button clears the query; the home list comes back and the search bar text
        // is emptied.
        activity.getBinding().secondaryButton.performClick()
        waitFor { page0Titles().firstOrNull()?.startsWith("Paper Boats") == true }
        assertEquals("", activity.getBinding().searchBar.text.toString())
    }

    @Test
    fun typedQueryShowsTheMatchingVideosWithFavouritesMarked() {
        val dao = repository.favDao
        // Marks video Kp0SunRd002 as a favourite before launch; the map below expects exactly one
        // of the two Sunrise rows to get the filled heart.
        runBlocking { CoroutinesRoom.execute(dao.database, true, DaoCallable(dao, 0, FavoriteItem("Kp0SunRd002", "", "", "", "", ""))) }
        val activity = launch()
        search(activity, "sunrise")
        // Sorted, because this check is about which titles appear, not their order.
        waitFor { page0Titles().sorted() == listOf("Sunrise Road (Duet Karaoke Version)", "Sunrise Road (Karaoke Version)") }
        val filled = mapOf("Sunrise Road (Duet Karaoke Version)" to R.drawable.heart_p256, "Sunrise Road (Karaoke Version)" to R.drawable.heart_empty_p256)
        // Icons are compared by the drawable resource each was created from, which the Robolectric
        // shadow records. The wait covers icons that bind after the titles appear.
        waitFor { page0Rows().associate { it.findViewById<TextView>(R.id.title).text.toString() to shadowOf(it.findViewById<ImageView>(R.id.icon).drawable).createdFromResId } == filled }
        assertEquals("sunrise", activity.getBinding().searchBar.text.toString())
    }

    @Test
    fun aFailedSearchShowsTheSnackbar() {
        val activity = launch()
        // The switch is set after launch, so the home list loads normally and only the search
        // request fails.
        StandIn.server.setFailing(true)
        search(activity, "sunrise")
        waitFor { textShown(activity, context.getString(R.string.something_wrong)) }
        // After the failure the page list is empty; the home rows are not kept.
        assertEquals(emptyList<String>(), page0Titles())
    }

    @Test
    fun historyRowArrowCopiesTapSearchesAndLongPressDeletesAfterConfirming() {
        val activity = launch()
        // This first search stores "paper boats" in the search history, which the suggestion rows
        // read.
        search(activity, "paper boats")
        val searchView = activity.getBinding().searchView
        // Typing fills the rows: the stored search first, then the suggestions.
        searchView.show()
        searchView.editText.setText("pap")
        // "pap" matches the stored query and one suggestion from the server; history rows are
        // listed before suggestions.
        waitFor { rowTexts(activity) == listOf("paper boats", "paper boats on the river karaoke version") }
        // historyTexts keeps only the rows with the history icon, so this also shows that the
        // suggestion row is not marked as history.
        assertEquals(listOf("paper boats"), historyTexts(activity))
        // The arrow copies the row's text into the search field and runs no search.
        rowOf(activity, "paper boats").findViewById<View>(R.id.suggestion_arrow).performClick()
        idle()
        assertEquals("paper boats", searchView.text.toString())
        // Tapping a suggestion row runs its search, which also adds that text to the history.
        rowOf(activity, "paper boats on the river karaoke version").findViewById<View>(R.id.suggestion_row).performClick()
        waitFor { page0Titles() == listOf("Paper Boats on the River (Karaoke Version)") }
        searchView.show()
        searchView.editText.setText("pap")
        // The newer search is now listed first, ahead of the older "paper boats".
        waitFor { historyTexts(activity) == listOf("paper boats on the river karaoke version", "paper boats") }
        rowOf(activity, "paper boats").findViewById<View>(R.id.suggestion_row).performLongClick()
        idle()
        // The confirmation is picked out by its text from all dialogs shown, because earlier
        // dialogs stay in that list.
        val confirm = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing && findText(it.window!!.decorView, "paper boats") }
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The row leaves the list at once, the entry the search-history table.
        assertEquals(listOf(SearchSuggestion(true, "paper boats on the river karaoke version")), (activity.getBinding().recyclerView.adapter as ItemAdapter).currentList)
        // The table delete finishes off the main thread, so the query runs on Dispatchers.IO and
        // is polled. The prefix "pa" still matches the one entry left.
        waitFor { runBlocking(Dispatchers.IO) { searchHistoryQueryCoroutine("pa") } == listOf("paper boats on the river karaoke version") }
    }

    @Test
    fun voiceSearchResultRunsTheSearch() {
        // The package manager gets an activity that answers ACTION_RECOGNIZE_SPEECH before the app
        // starts.
        installSpeechRecognizer()
        val activity = launch()
        activity.getBinding().searchBar.menu.performIdentifierAction(R.id.search_bar_voice, 0)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.action)
        val spoken = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("midnight lemonade"))
        // Sends the result back as if the speech activity returned it; the spoken phrase becomes
        // the query and the search bar text.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, spoken)
        waitFor { page0Titles() == listOf("Midnight Lemonade (Karaoke Version)") }
        assertEquals("midnight lemonade", activity.getBinding().searchBar.text.toString())
    }

    @Test
    fun blankTypedQueryAndCancelledVoiceResultRunNoSearch() {
        installSpeechRecognizer()
        val activity = launch()
        // Counts the search API requests the server has recorded, so the test can show that no new
        // search went out.
        val searches = { StandIn.server.requests().count { it.contains("/youtube/v3/search") } }
        val before = searches()
        // A query of spaces only: the search view stays open and no search runs.
        search(activity, "   ")
        assertTrue(activity.getBinding().searchView.isShowing)
        activity.getBinding().searchView.toolbar.menu.performIdentifierAction(R.id.search_view_voice, 0)
        val started = shadowOf(activity).nextStartedActivityForResult
        // A cancelled recognition with no data must neither search nor close the search view.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(activity.getBinding().searchView.isShowing)
        assertEquals(before, searches())
        assertEquals("", activity.getBinding().searchBar.text.toString())
    }

    @Test
    fun networkRegainedRetriesTheFailedSearchAndRunsTheSyncs() {
        val dao = repository.favDao
        // A favourite stored before launch; after the network returns, the Fav table is expected
        // to hold its title.
        runBlocking { CoroutinesRoom.execute(dao.database, true, DaoCallable(dao, 0, FavoriteItem("Kp0MidLem04", "", "", "", "", ""))) }
        val activity = launch()
        StandIn.server.setFailing(true)
        search(activity, "midnight")
        waitFor { textShown(activity, context.getString(R.string.something_wrong)) }
        StandIn.server.setFailing(false)
        // One fake network is handed to every registered callback, lost and then available, so the
        // app sees the connection come back.
        val network = ShadowNetwork.newInstance(1)
        val callbacks = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).networkCallbacks
        callbacks.forEach { it.onLost(network) }
        callbacks.forEach { it.onAvailable(network) }
        waitFor { page0Titles() == listOf("Midnight Lemonade (Karaoke Version)") }
        waitFor { "Midnight Lemonade (Karaoke Version)" in favouriteTitles() }
        // All three sync flags in the shared preferences must become true.
        waitFor { listOf("db_fav_ok", "db_play_history_ok", "db_record_ok").all { App.sharedPrefs.getBoolean(it, false) } }
    }

    /**
     * The resolve entry gives the speech intent an activity, with a made-up package and class
     * name.
     */
    private fun installSpeechRecognizer() = shadowOf(context.packageManager).addResolveInfoForIntent(
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "speech.host"; name = "Recognizer" } }
    )

    /**
     * Starts the app from its launcher activity and waits, as a user would, for the home list with
     * its details (a search started while the home list still loads shares the view model's list
     * with it).
     */
    private fun launch(): MainActivity {
        StandIn.server
        startHostProviders()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // onActivity runs the block on the main thread before it returns, so the lateinit field is
        // set before waitFor reads page0.
        ActivityScenario.launch<Activity>(launch).onActivity { activity = it as MainActivity }
        // Waits on the first row's duration text and not only its title, so a row that shows
        // before its details have loaded does not count.
        waitFor { page0Rows().firstOrNull()?.findViewById<TextView>(R.id.duration)?.text?.isNotEmpty() == true }
        return activity
    }

    private fun search(activity: MainActivity, text: String) {
        val searchView = activity.getBinding().searchView
        // Tapping the bar opens the search view; idling lets that run before isShowing is checked.
        activity.getBinding().searchBar.performClick()
        idle()
        assertTrue(searchView.isShowing)
        searchView.editText.setText(text)
        // The keyboard's search action submits the query; setText alone only changes the text,
        // which fills the suggestion rows.
        searchView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    /**
     * Advances the main looper by 400 ms of fake time and runs the work that falls due in that
     * window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    /**
     * Polls for up to 20 s of wall time. Each try advances the looper by 50 ms and sleeps 20 ms,
     * so real IO threads can post their results back. state() is read only to build the timeout
     * message.
     */
    private fun waitFor(state: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out " + state() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Set by launch; page0 and the helpers built on it read it.
     */
    private lateinit var activity: MainActivity

    private fun page0(): RecyclerView {
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val main = nav.childFragmentManager.fragments[0] as MainFragment
        // Filters on position 0 because MainFragment's child manager can also hold the fragments
        // of other pages.
        return main.childFragmentManager.fragments.filterIsInstance<MainFragment.MainFragmentState>().first { it.position == 0 }.binding.recyclerView
    }

    /**
     * Only attached children are returned, meaning the rows the RecyclerView has laid out and not
     * the whole adapter list.
     */
    private fun page0Rows(): List<View> = page0().let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun page0Titles(): List<String> = page0Rows().map { it.findViewById<TextView>(R.id.title).text.toString() }

    /**
     * The list inside the search view, which holds the history and suggestion rows.
     */
    private fun searchRows(activity: MainActivity): List<View> = activity.getBinding().recyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun rowTexts(activity: MainActivity): List<String> = searchRows(activity).map { it.findViewById<TextView>(R.id.history_text).text.toString() }

    private fun rowOf(activity: MainActivity, text: String): View = searchRows(activity).first { it.findViewById<TextView>(R.id.history_text).text.toString() == text }

    private fun textShown(activity: MainActivity, text: String): Boolean = findText(activity.window.decorView, text)

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly.
     */
    private fun findText(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { findText(view.getChildAt(it), text) })

    /**
     * History rows are told apart from suggestion rows by the resource their icon was created
     * from.
     */
    private fun historyTexts(activity: MainActivity): List<String> = searchRows(activity)
        .filter { shadowOf(it.findViewById<ImageView>(R.id.history_icon).drawable).createdFromResId == R.drawable.ic_history }
        .map { it.findViewById<TextView>(R.id.history_text).text.toString() }

    /**
     * Reads the Fav table newest first through the query callable, on the calling coroutine.
     */
    private fun favouriteTitles(): List<String?> = runBlocking {
        val dao = repository.favDao
        // CoroutinesRoom.execute returns an untyped result here, so it is cast to a list of
        // FavoriteItem.
        @Suppress("UNCHECKED_CAST")
        val rows = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), FavoriteQuery(dao, RoomSQLiteQuery.acquire("Select * from Fav order by date desc", 0), 3)) as List<FavoriteItem>
        rows.map { it.title }
    }
}
