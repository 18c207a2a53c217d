// Stand-in for an internal class of androidx.cardview merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package shape;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class RoundedDrawable extends Drawable {
    public float padding;
    public float radius;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;

    public void updateBounds(Rect bounds) {
    }
}
