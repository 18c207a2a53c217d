// R8's name for androidx.room.CoroutinesRoom and Room (merged): each member hands on to them; a and b
// are RoomDatabase.Builder's addMigrations and build.
@file:Suppress("UNCHECKED_CAST")

package w0

import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

object g_2 {
    fun <T : RoomDatabase> b(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> = Room.databaseBuilder(context, klass, name)

    suspend fun <R> d(database: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(database, true, callable)

    suspend fun <R> c(database: RoomDatabase, signal: CancellationSignal, callable: Callable<*>): R = CoroutinesRoom.execute(database, false, signal, callable) as R

    fun <R> a(database: RoomDatabase, tables: Array<String>, callable: Callable<*>): Flow<R> = CoroutinesRoom.createFlow(database, false, tables, callable) as Flow<R>
}

fun <T : RoomDatabase> RoomDatabase.Builder<T>.a(vararg migrations: Migration): RoomDatabase.Builder<T> = addMigrations(*migrations)

fun <T : RoomDatabase> RoomDatabase.Builder<T>.b(): T = build()
