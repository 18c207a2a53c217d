/*
 * Thin wrappers over Android API 33 calls: a cast to a back callback, a typed read of the
 * VideoItem extra, and back-callback registration.
 */
package app.karaoke.coroutines;

import android.content.Intent;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.history.VideoItem;

public abstract class CompatUtils {
    public static OnBackInvokedCallback toBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object getVideoItem(Intent intent) {
        return intent.getParcelableExtra("videoItem", VideoItem.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback runs ahead of
        // callbacks at PRIORITY_DEFAULT.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
