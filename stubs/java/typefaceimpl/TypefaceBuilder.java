// Stand-in for library internals that R8 merged into the app's TaskRunnable; no caller of the app runs that kind,
// so it only lets that branch compile.
package typefaceimpl;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat.FontInfo;

public class TypefaceBuilder {
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        return null;
    }
}
