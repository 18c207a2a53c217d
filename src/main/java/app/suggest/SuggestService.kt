package app.suggest

import retrofit2.http.GET
import retrofit2.http.Url

/** The suggestion endpoint; the answer is read as text. */
interface SuggestService {
    @GET
    suspend fun fetch(@Url path: String): String
}
