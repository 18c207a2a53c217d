package api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The app's server, for the error reports of the background conversion: one GET of a path under
 * App.baseUrl whose answer is not read.
 */
interface ErrorReportApi {

    @GET
    fun report(@Url path: String): Call<ResponseBody>
}
