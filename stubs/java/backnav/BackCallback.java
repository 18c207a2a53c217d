// R8's name for androidx.activity's back callback on API 33 (OnBackPressedDispatcher's OnBackInvokedCallback);
// it is the platform OnBackInvokedCallback.
package backnav;

import android.window.OnBackInvokedCallback;

public interface BackCallback extends OnBackInvokedCallback {
}
