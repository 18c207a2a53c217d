/*
 * Calls syncFavorites on the shared KaraokeRepository, throwing IllegalStateException when its
 * instance has not been set.
 */
package app.karaoke.coroutines

import com.garlaza.karaokepro.database.KaraokeRepository

suspend fun repositoryLoadSuspend() {
    val instance = KaraokeRepository.instance
    if (instance != null) {
        instance.syncFavorites()
        return
    }
    throw IllegalStateException("KaraokeRepository must be initialized")
}
