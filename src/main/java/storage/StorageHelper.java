package storage;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.garlaza.karaokepro.App;
import com.garlaza.karaokepro.R;

/**
 * Tells the user that storage is low; called from the background conversion's threads.
 */
public final class StorageHelper {

    public static void onLowStorage() {
        // A toast needs a looper thread, so it is posted to the main one whatever thread calls
        // this.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(App.instance, R.string.storage_low, Toast.LENGTH_LONG).show());
    }
}
