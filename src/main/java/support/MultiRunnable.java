package support;

import tooltip.TooltipPlacement;
import tooltip.TooltipPopup;

/** Runs one posted step picked by kind; 7 shows a tooltip (first) at its placement (third). */
public final class MultiRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing here. For kind 7, first must be a TooltipPopup and third a
        // TooltipPlacement, or the casts throw.
        if (kind == 7) {
            ((TooltipPopup) first).show((TooltipPlacement) third);
        }
    }
}
