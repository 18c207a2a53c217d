package network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of fire-and-forget reports to the app's server: the answer and any failure are ignored.
 */
public final class RequestCallback implements Callback<ResponseBody> {
    /**
     * An error status arrives here and is dropped, just like a failure. Nothing is retried or
     * logged.
     */
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
