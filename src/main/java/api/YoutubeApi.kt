package api

import com.garlaza.karaokepro.database.YtItemsResponse
import com.garlaza.karaokepro.database.YtItemsResponseL
import retrofit2.Retrofit
import com.google.gson.GsonBuilder
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The YouTube Data API v3 as the repository calls it: a video search, and the details of up to 50
 * videos by id.
 */
interface YoutubeApi {

    /**
     * 50 is the API's per-page ceiling, and no page token is sent, so only the first page of
     * results comes back.
     */
    @GET("search?part=snippet&type=video&maxResults=50")
    suspend fun search(@Query("q") query: String, @Query("key") key: String, @Query("videoLicense") videoLicense: String): YtItemsResponse

    /**
     * ids is one comma-separated string, at most 50 ids per call.
     */
    @GET("videos?part=snippet,contentDetails,statistics,status")
    suspend fun getVideos(@Query("id") ids: String, @Query("key") key: String): YtItemsResponseL

    companion object {
        /** The API's address; the setting KARAOKE_YOUTUBE_URL (environment) points the app elsewhere. */
        val baseUrl: String = System.getenv("KARAOKE_YOUTUBE_URL") ?: "https://www.googleapis.com/youtube/v3/"

        /**
         * Built once, on first access, and shared by every caller; Kotlin's lazy is synchronized
         * by default.
         */
        val service: YoutubeApi by lazy {
            // The models name their JSON fields with Gson's SerializedName, read here.
            val gson = GsonBuilder().setFieldNamingStrategy { field -> field.getAnnotation(com.google.gson.annotations.SerializedName::class.java)?.value ?: field.name }.create()
            // Retrofit rejects a base URL that does not end in '/', so a value from the
            // environment setting must end in one too.
            Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).build()
                .create(YoutubeApi::class.java)
        }
    }
}
