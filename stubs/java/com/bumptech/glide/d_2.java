// R8's name (merged into Glide's package) for ffmpeg-kit's FFmpegKit (the stand-in; k hands on to
// executeAsync), androidx.core.content.ContextCompat (q hands on to getDrawable) and, as an object,
// appcompat's ActionBar (w = isShowing, u = hide, K = show, on the activity's bar it holds).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.StatisticsCallback;

public final class d_2 {
    public final androidx.appcompat.app.ActionBar bar;

    public d_2(androidx.appcompat.app.ActionBar bar) { this.bar = bar; }

    public boolean w() { return bar.isShowing(); }

    public void u() { bar.hide(); }

    public void K() { bar.show(); }

    /**
     * Like ffmpeg-kit's executeAsync, k declares no checked exception; the stand-in's IOException (ffmpeg
     * could not be started) still reaches a caller that catches it (Wk).
     */
    public static FFmpegSession k(String command, FFmpegSessionCompleteCallback completeCallback, StatisticsCallback statisticsCallback) {
        try {
            return FFmpegKit.executeAsync(command, completeCallback, null, statisticsCallback);
        } catch (java.io.IOException e) {
            throw d_2.<RuntimeException>undeclared(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E undeclared(Throwable e) throws E { throw (E) e; }

    public static Drawable q(Context context, int id) { return androidx.core.content.ContextCompat.getDrawable(context, id); }
}
