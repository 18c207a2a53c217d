package tooltip;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A small tooltip popup shown next to an anchor view (the sing screen's hint on the record
 * button). config is the builder it was made from; the subclass sets the content view.
 */
public class TooltipPopup extends PopupWindow {
    public final Object config;

    public TooltipPopup(Context context, Object config) {
        super(context);
        this.config = config;
    }

    /** True when the anchor is on screen and the tooltip is not shown yet. */
    public boolean canShow(View anchor) {
        // A detached anchor has no window, and showing against it would fail.
        return !isShowing() && anchor.isAttachedToWindow();
    }

    /** Shows the tooltip at the placement, below its anchor, moved by the offsets. */
    public void show(TooltipPlacement placement) {
        // A second show posted while the tooltip is visible does nothing.
        if (!isShowing()) {
            showAsDropDown(placement.anchor, placement.xOffset, placement.yOffset);
        }
    }
}
