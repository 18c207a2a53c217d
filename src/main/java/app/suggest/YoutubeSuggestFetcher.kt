/*
 * Fetches search completions for a typed query from a suggestion server and turns them into a list
 * of suggestions. The Retrofit service is built once for the object and returns the raw response
 * body as a string. fetchSuggestions builds the request path and reads the suggestion texts out of
 * a nested JSON array.
 */
package app.suggest

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import search.SearchSuggestion


import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import org.json.JSONArray

object YoutubeSuggestFetcher {

    private val service: SuggestService = Retrofit.Builder().let { builder ->
        // The setting KARAOKE_SUGGEST_URL (environment) points the app at another server.
        builder.baseUrl(System.getenv("KARAOKE_SUGGEST_URL") ?: "https://suggestqueries.google.com/")
        builder.addConverterFactory(ScalarsConverterFactory.create())
        builder.build().create(SuggestService::class.java)
    }

    suspend fun fetchSuggestions(query: String): List<SearchSuggestion> {
        val result = mutableListOf<SearchSuggestion>()
        // One of these names is sent as the client parameter; after the shuffle, index 0 is a
        // random choice.
        val clients = arrayOf("chrome", "firefox", "opera")
        // Pick a random client name for each request
        clients.shuffle()

        val responseString = try {
            val selectedClient = clients[0]
            val encodedQuery = URLEncoder.encode(query, StandardCharsets.UTF_8.name())
            val path = "/complete/search?client=${selectedClient}&ds=yt&q=${encodedQuery}"
            service.fetch(path)
        } catch (e: Exception) {
            // A failure while encoding or fetching gives an empty list, but the JSON parsing below
            // is outside this try.
            return result
        }
        if (responseString.isNotEmpty()) {
            val outerJsonArray = JSONArray(responseString)
            // The second element of the outer array holds the list of suggestions and is parsed
            // again from its text.
            val innerJsonString = outerJsonArray.getString(1) // Extract inner JSON string
            val innerJsonArray = JSONArray(innerJsonString) // Parse the inner JSON array

            for (i in 0 until innerJsonArray.length()) {
                val suggestion = innerJsonArray.getString(i)
                result.add(SearchSuggestion(false, suggestion))
            }
        }

        return result
    }
}
