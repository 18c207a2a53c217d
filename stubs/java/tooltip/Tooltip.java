// R8's name for the tooltip ("balloon"): a TooltipPopup (PopupWindow) with one text, shown above or below a view,
// dismissed after autoDismissMillis, on click or on touch outside as built, and with its owner.
package tooltip;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class Tooltip extends TooltipPopup implements tips.TooltipView {
    public final PopupWindow window = this;
    private final TooltipBuilder builder;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Tooltip(android.content.Context context, TooltipBuilder builder) {
        super(context, builder);
        this.builder = builder;
        TextView text = new TextView(context);
        text.setText(builder.text);
        text.setTextColor(builder.textColor);
        text.setTextSize(builder.textSize);
        text.setPadding(builder.paddingLeft, builder.paddingTop, builder.paddingRight, builder.paddingBottom);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.cornerRadius);
        text.setBackground(background);
        setContentView(text);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(builder.dismissOnTouchOutside);
        if (builder.dismissOnClick) text.setOnClickListener(v -> dismiss());
        if (builder.lifecycleOwner != null) {
            builder.lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) { dismiss(); }
            });
        }
    }

    private void autoDismiss() {
        if (builder.autoDismissMillis > 0) handler.postDelayed(this::dismiss, builder.autoDismissMillis);
    }

    public void showAlignTop(View anchor) {
        if (window.isShowing() || !anchor.isAttachedToWindow()) return;
        window.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        window.showAsDropDown(anchor, 0, -anchor.getHeight() - window.getContentView().getMeasuredHeight());
        autoDismiss();
    }

    public void showAlignBottom(View anchor) {
        if (window.isShowing() || !anchor.isAttachedToWindow()) return;
        window.showAsDropDown(anchor);
        autoDismiss();
    }

    @Override
    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        if (isShowing()) super.dismiss();
    }
}
