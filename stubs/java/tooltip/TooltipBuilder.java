// R8's name for the tooltip ("balloon") builder: the looks and timing of a tooltip.
package tooltip;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public class TooltipBuilder {
    public final Context context;
    public CharSequence text = "";
    public int textColor = 0xFFFFFFFF;
    public float textSize = 12f;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public float cornerRadius;
    public int backgroundColor = 0xFF000000;
    public int arrowSize;
    public LifecycleOwner lifecycleOwner;
    public long autoDismissMillis = -1L;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnClick = true;

    public TooltipBuilder(Context context) { this.context = context; }
}
