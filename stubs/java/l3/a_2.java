// Stand-in for R8's name of Material's TooltipDrawable (merged into the app's classes): only the two
// fields its layout listener (BottomBarLayoutListener, a library kind the app never creates) fills.
package l3;

import android.graphics.Rect;

public class a_2 {
    /** the anchor view's x position on screen */
    public int X;
    /** the anchor's visible window frame */
    public final Rect Q = new Rect();
}
