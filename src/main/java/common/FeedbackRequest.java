package common;

import android.net.Uri;

import api.ErrorReportApi;
import app.karaoke.coroutines.PlaylistSyncer;
import net.ResponseCallback;
import retrofit2.Retrofit;

/**
 * Sends the user's rating and feedback text to the app's server (feedback.php under App.baseUrl),
 * with the locale and the user id; the answer is not read. kind is the report callback's kind.
 */
public final class FeedbackRequest {
    public final int kind;

    public FeedbackRequest(int kind) {
        this.kind = kind;
    }

    public void send(String text, float rating, String language, String country, String userId) {
        // Uri.Builder encodes each value, so spaces or & in the feedback text cannot split the
        // query.
        String path = "/app/feedback.php?" + new Uri.Builder()
                .appendQueryParameter("t", text)
                .appendQueryParameter("r", String.valueOf(rating))
                .appendQueryParameter("l", language)
                .appendQueryParameter("c", country)
                .appendQueryParameter("u", userId)
                .build().getEncodedQuery();
        try {
            // Only exceptions thrown while building or enqueueing land in the catch. Once
            // enqueued, the outcome goes to the callback.
            ErrorReportApi service = new Retrofit.Builder().baseUrl(PlaylistSyncer.getBaseUrl()).build().create(ErrorReportApi.class);
            service.report(path).enqueue(new ResponseCallback(3));
        } catch (Exception ignored) {
            // a failed report is dropped
        }
    }
}
