package app.karaoke.coroutines;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Hears when the ads SDK has started after consent; nothing waits for it, so it only logs.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // The per-adapter status is not read; the log only marks that start-up finished.
        Log.d("MainActivity", "Mobile ads initialized");
    }
}
