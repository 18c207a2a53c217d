package tooltip;

import android.view.View;

/** Where a tooltip is shown: its anchor view and the offsets in pixels. */
public final class TooltipPlacement {
    public final View anchor;
    public final int xOffset;
    /**
     * Both offsets are measured from the anchor's bottom-left corner, as showAsDropDown reads
     * them.
     */
    public final int yOffset;

    public TooltipPlacement(View anchor, int xOffset, int yOffset) {
        this.anchor = anchor;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }
}
