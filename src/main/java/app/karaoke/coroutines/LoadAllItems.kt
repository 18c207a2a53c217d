package app.karaoke.coroutines

import app.history.VideoItem
import com.garlaza.karaokepro.App
import com.garlaza.karaokepro.database.KaraokeRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class LoadAllItems : suspend (CoroutineScope) -> List<@JvmSuppressWildcards VideoItem> {
    // Run by async as the start-up load of TertiaryAppSuspend.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(): List<VideoItem> {
        return try {
            // Initialize network/foreground state
            App.Companion.isForeground = true
            App.Companion.isNetworkAvailable = true
            
            val repository = KaraokeRepository.Companion.instance
                ?: throw IllegalStateException("KaraokeRepository must be initialized")
            // An empty query is used to fetch every item; any failure yields an empty list
            // instead of propagating, while a cancellation still reaches the caller.
            repository.searchItems("")
        } catch (e: Exception) {
            App.Companion.isForeground = false
            App.Companion.isNetworkAvailable = false
            if (e is CancellationException) throw e
            ArrayList<VideoItem>()
        }
    }
}
