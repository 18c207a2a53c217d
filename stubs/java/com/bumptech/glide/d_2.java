// R8's name for androidx.core.content.ContextCompat (getDrawable): hands on to it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class d_2 {
    private d_2() {}

    public static Drawable q(Context context, int id) { return androidx.core.content.ContextCompat.getDrawable(context, id); }
}
