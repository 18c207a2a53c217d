// R8's name (merged into Glide's package) for androidx.core.content.ContextCompat (q hands on to
// getDrawable) and, as an object, appcompat's ActionBar (w = isShowing, u = hide, K = show, on the
// activity's bar it holds).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class d_2 {
    public final androidx.appcompat.app.ActionBar bar;

    public d_2(androidx.appcompat.app.ActionBar bar) { this.bar = bar; }

    public boolean w() { return bar.isShowing(); }

    public void u() { bar.hide(); }

    public void K() { bar.show(); }

    public static Drawable q(Context context, int id) { return androidx.core.content.ContextCompat.getDrawable(context, id); }
}
