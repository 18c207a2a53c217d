/*
 * Builds a Room database on the test context, adds one favourite in a write transaction, reads it
 * back both by an id query and as a flow over the Fav table, then deletes it and reads the same
 * flow again. Each read on the flow calls first(), so the query runs again and shows the table as
 * it is at that moment.
 */
package com.garlaza.karaokepro.database

import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.history.DaoCallable
import app.history.FavoriteItem
import app.history.FavoriteQuery
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesDataTest {
    @Test
    fun favouriteIsAddedReadBackAndRemoved() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The database file is created in the sandbox under this name and is closed at the end of
        // the test.
        val db = Room.databaseBuilder(context, KaraokeDatabase::class.java, "karaoke-database").build()
        val dao = db.getFavDao()
        val item = FavoriteItem("v1", "Song", "Channel", "PT3M5S", "42", "2020-01-01T00:00:00Z")
        // Joined as the favourite button and KaraokeRepository join them: insert, ids, list, delete.
        CoroutinesRoom.execute(db, true, DaoCallable(dao, 0, item))
        // Both placeholders are bound, but only "v1" is stored, so the result is just
        // listOf("v1"): an id with no row is left out.
        val byIds = RoomSQLiteQuery.acquire("Select videoId from Fav where videoId in (?,?) order by date desc", 2)
        byIds.bindString(1, "v1")
        byIds.bindString(2, "other")
        assertEquals(listOf("v1"), CoroutinesRoom.execute(db, false, CancellationSignal(), FavoriteQuery(dao, byIds, 0)))
        val all = RoomSQLiteQuery.acquire("Select * from Fav order by date desc", 0)
        // The flow watches the "Fav" table, so the same flow returns the empty list after the
        // delete below.
        val favourites = CoroutinesRoom.createFlow(db, false, arrayOf("Fav"), FavoriteQuery(dao, all, 1))
        assertEquals(listOf(item), favourites.first())
        // This second write transaction removes the row by its id, as the empty list that follows
        // shows.
        CoroutinesRoom.execute(db, true, DaoCallable(dao, 1, "v1"))
        assertEquals(emptyList<Any>(), favourites.first())
        db.close()
    }
}
