// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the package
// registry does not serve. No ads are ever served: every load reports "no fill". Only the
// members the app calls are here.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** A banner size in dp. */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Anchored adaptive banner size for a width in dp: a height of about 50 to 90 dp that grows
     * with the width, at most 15% of the screen height and at least 50. INVALID when the screen
     * height is unknown.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        Context appContext = context.getApplicationContext();
        Resources resources = (appContext != null ? appContext : context).getResources();
        DisplayMetrics metrics = resources == null ? null : resources.getDisplayMetrics();
        if (metrics == null || resources.getConfiguration() == null) {
            return INVALID;
        }
        int screenHeight = Math.round(metrics.heightPixels / metrics.density);
        int height;
        if (width > 655) {
            height = Math.round(width / 728.0f * 90.0f);
        } else if (width > 632) {
            height = 81;
        } else if (width > 526) {
            height = Math.round(width / 468.0f * 60.0f);
        } else if (width > 432) {
            height = 68;
        } else {
            height = Math.round(width / 320.0f * 50.0f);
        }
        height = Math.max(Math.min(height, Math.min(90, Math.round(screenHeight * 0.15f))), 50);
        return new AdSize(width, height);
    }
}
