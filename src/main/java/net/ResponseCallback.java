package net;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the best-effort reports (kind 3): the answer and any failure are ignored.
 */
public class ResponseCallback implements Callback<ResponseBody> {

    public final int kind;

    public ResponseCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Both methods are empty: HTTP error statuses and network failures alike are dropped, with no
     * retry. kind is not read.
     */
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable error) {
    }
}
