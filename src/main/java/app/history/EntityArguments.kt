package app.history

import java.util.Date

// The entities are Java classes, and Kotlin passes no named or default arguments to Java
// constructors; these functions, under the entities' names, take the callers' named arguments
// and defaults and hand them to the Java constructors.

fun VideoItem(
    videoId: String,
    title: String = "",
    channelTitle: String = "",
    duration: String = "",
    viewCount: String = "",
    publishedAt: String = "",
    dateLocal: Date? = null,
    recordDuration: Int? = 0,
    fileName: String? = "",
    embeddable: String = "true",
    selectMode: Boolean = false,
    favorite: Int = 0,
    checked: Boolean = false
) = VideoItem(videoId, title, channelTitle, duration, viewCount, publishedAt, favorite, dateLocal, recordDuration ?: 0, fileName ?: "", checked, embeddable, selectMode)

// The column order of the tables (date third in PlayHistory, fifth in Fav), so the signatures
// differ from the Java constructors'.
fun PlayHistory(videoId: String, title: String, date: Date = Date(), channelTitle: String, duration: String, viewCount: String, publishedAt: String) =
    PlayHistory(videoId, title, channelTitle, duration, viewCount, publishedAt, date)

/**
 * Argument order follows the Fav columns, with date fifth. The Java constructor takes date last,
 * so positional callers must not swap them. The default date is taken at each call, not once.
 */
fun FavoriteItem(videoId: String, title: String, channelTitle: String, duration: String, date: Date = Date(), viewCount: String, publishedAt: String) =
    FavoriteItem(videoId, title, channelTitle, duration, viewCount, publishedAt, date)
