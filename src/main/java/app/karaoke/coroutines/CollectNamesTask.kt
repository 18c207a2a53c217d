/*
 * Looks up favorites for the video ids of the owner's play history through the repository.
 */
package app.karaoke.coroutines

internal class CollectNamesTask(private val owner: LibraryViewModel) {
    suspend fun run(): List<String> {
        val favoriteKeys = owner.playHistory.map { it.videoId }
        return owner.repository.getFavoritesByIds(favoriteKeys)
    }
}
