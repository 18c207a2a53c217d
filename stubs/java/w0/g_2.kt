// R8's name for androidx.room.CoroutinesRoom (room-ktx): d hands on to CoroutinesRoom.execute.
package w0

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object g_2 {
    @JvmStatic suspend fun <R> d(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, false, callable)
}
