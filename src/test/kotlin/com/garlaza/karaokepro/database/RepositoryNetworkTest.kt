package com.garlaza.karaokepro.database

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.history.FavoriteItem
import app.history.FavoriteQuery
import app.history.PlayHistory
import app.karaoke.coroutines.PlaylistSyncer
import com.garlaza.karaokepro.App
import com.garlaza.karaokepro.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repository's calls to the YouTube Data API, answered by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RepositoryNetworkTest {
    /**
     * This is a getter, so each use calls getInstance() again instead of keeping one instance in a
     * field.
     */
    private val repository get() = KaraokeRepository.getInstance()

    @Test
    fun homeListIsTheLatestPlayFollowedByTheStartUpList() = runBlocking {
        // Reading the lazy property starts the server, so the repository's requests have something
        // to answer them on the port.
        StandIn.server
        repository.savePlayHistory(PlayHistory(videoId = "Kp0PaperB03", title = "Paper Boats", channelTitle = "c", duration = "PT4M10S", viewCount = "1", publishedAt = "2020"))
        val home = PlaylistSyncer.mergeItems().map { it.videoId }
        assertEquals("Kp0PaperB03", home.first())
        // Counting the id checks that the saved play is not listed a second time among the
        // start-up items.
        assertEquals(1, home.count { it == "Kp0PaperB03" })
        assertTrue(home.contains("Kp0SunRd001"))
    }

    @Test
    fun searchAsksTheApiWithTheKaraokeModeAndKeepsOnlyVideos() = runBlocking {
        StandIn.server
        assertEquals(listOf("Kp0SunRd001", "Kp0SunRd002"), repository.searchItems("sunrise").map { it.videoId }.sorted())
        // The server's request log lets the test check the query string: the search text, then a
        // space, then App.karaokeMode.
        assertTrue(StandIn.server.requests().any { it.contains("/youtube/v3/search") && it.contains("q=sunrise " + App.karaokeMode) })
    }

    @Test
    fun favouritesSyncFillsMetadataAndDropsVideosTheApiNoLongerHas() = runBlocking {
        StandIn.server
        val dao = repository.favDao
        // These favourites are stored with empty metadata. The server knows the first id but not
        // the second, so the sync has to fill one row and drop the other.
        CoroutinesRoom.execute(dao.database, true, app.history.DaoCallable(dao, 0, FavoriteItem("Kp0SunRd001", "", "", "", "", "")))
        CoroutinesRoom.execute(dao.database, true, app.history.DaoCallable(dao, 0, FavoriteItem("Gone0000001", "", "", "", "", "")))
        repository.syncFavorites()
        val all = RoomSQLiteQuery.acquire("Select * from Fav order by date desc", 0)
        @Suppress("UNCHECKED_CAST")
        val rows = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), FavoriteQuery(dao, all, 3)) as List<FavoriteItem>
        assertEquals(listOf("Kp0SunRd001"), rows.map { it.videoId })
        assertEquals("Sunrise Road (Karaoke Version)", rows[0].title)
        // A successful sync also sets the "db_fav_ok" flag in the shared preferences.
        assertTrue(App.sharedPrefs.getBoolean("db_fav_ok", false))
    }

    @Test
    fun searchViewSuggestionsComeFromTheSuggestionService() = runBlocking {
        StandIn.server
        val suggestions = app.suggest.YoutubeSuggestFetcher.fetchSuggestions("sunrise road")
        assertTrue(suggestions.isNotEmpty())
        // Every suggestion has to come from the service, not from history, and has to contain the
        // typed text.
        assertTrue(suggestions.all { !it.fromHistory && it.text.contains("sunrise road") })
    }
}
