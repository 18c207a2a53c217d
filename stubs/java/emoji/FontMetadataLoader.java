// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
// (emoji2's FontRequestEmojiCompatConfig loader.)
package emoji;

import android.content.Context;

import fontprovider.FontProviderHelper;
import androidx.core.provider.FontsContractCompat.FontInfo;
import loading.LoaderCallback;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public LoaderCallback callback;
    public FontProviderHelper fontProviderHelper;
    public Context context;

    public FontInfo fetchFonts() {
        // Always throws; the real loader queries the font provider.
        throw new IllegalStateException("no font provider");
    }

    public void cleanUp() {
        callback = null;
    }
}
