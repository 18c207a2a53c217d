package api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The app's own server: a GET of a path (with its query) relative to the base URL; the body is
 * not read.
 */
public interface ApiService {
    @GET
    Call<ResponseBody> request(@Url String path);
}
