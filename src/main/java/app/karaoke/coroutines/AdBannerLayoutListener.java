/*
 * Loads the main screen's banner ad once the activity's layout settles, but only if consent allows
 * ad requests. onGlobalLayout reads the screen density and the ad container's width, converts that
 * width to density-independent units, and picks a banner height from it and the screen height. It
 * then sets the unit id and size on the activity's adView and loads a new request. The activity's
 * ratingFlowStarted flag, which SpeechResultHandler also reads, lets only the first layout
 * callback do any of this.
 */
package app.karaoke.coroutines;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.xt;
import com.garlaza.karaokepro.MainActivity;

public final class AdBannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Activity whose consent manager, adView, window metrics and binding are read during the
     * single layout pass that acts.
     */
    public final MainActivity activity;

    public AdBannerLayoutListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        MainActivity mainActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // getAndSet(true) claims the one-time slot. The first callback sees false and goes on;
        // every later layout pass sees true and returns. This holds even when the first pass found
        // that ads could not be requested, so later passes never retry.
        if (!mainActivity.ratingFlowStarted.getAndSet(true)) {
            ConsentHolder consentHolder = mainActivity.consentManager;
            if (consentHolder == null) {
                // consentManager and adView are late-initialized properties: reading one before
                // the activity assigns it throws UninitializedPropertyAccessException here rather
                // than yielding null.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                throw null;
            }
            if (((com.google.android.ump.ConsentInformation) consentHolder.delegate).canRequestAds()) {
                com.google.android.gms.ads.AdView adView = mainActivity.adView;
                if (adView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                // The unit id and the size are both set on the view before loadAd runs.
                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                com.google.android.gms.ads.AdView bannerView = mainActivity.adView;
                if (bannerView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                Display defaultDisplay = mainActivity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float f = displayMetrics.density;
                FrameLayout frameLayout = mainActivity.getBinding().adContainer;
                float width = frameLayout.getWidth();
                // Before the container has been measured its width is 0, so the full screen width
                // in pixels is used instead.
                if (width == 0.0f) {
                    width = displayMetrics.widthPixels;
                }
                // Pixels to dp, truncated: a 1080 px width at density 2.75 gives 392.7, which
                // becomes 392.
                int i = (int) (width / f);
                com.google.android.gms.ads.AdSize defaultSize = com.google.android.gms.ads.AdSize.BANNER;
                xt adUtil = S1.e_2.b;
                Resources resources = (mainActivity.getApplicationContext() != null ? mainActivity.getApplicationContext() : mainActivity).getResources();
                // Screen height in dp, rounded: 2340 px at density 2.75 gives 850.9, so 851. The
                // result is -1 when the resources, their display metrics or their configuration
                // are missing.
                int round = (resources == null || resources.getDisplayMetrics() == null || resources.getConfiguration() == null) ? -1 : Math.round(resources.getDisplayMetrics().heightPixels / resources.getDisplayMetrics().density);
                H1.g_2 adSize;
                // With no usable screen height, the preset size object is used instead of a
                // computed one.
                if (round == -1) {
                    adSize = H1.g_2.k;
                } else {
                    // Adaptive banner height for the width, capped at 15% of the screen height and at least 50.
                    int i2 = i > 655 ? Math.round((i / 728.0f) * 90.0f)
                            : i > 632 ? 81
                            : i > 526 ? Math.round((i / 468.0f) * 60.0f)
                            : i > 432 ? 68 : Math.round((i / 320.0f) * 50.0f);
                    // Worked case: a width of 392 fails every threshold, so the height is
                    // round(392 / 320 * 50) = round(61.25) = 61. The cap is min(90, round(851 *
                    // 0.15)) = min(90, 128) = 90, so 61 stands, being between 50 and 90.
                    int min = Math.min(90, Math.round(round * 0.15f));
                    if (i2 > min) {
                        i2 = min;
                    }
                    if (i2 < 50) {
                        i2 = 50;
                    }
                    adSize = new H1.g_2(i, i2);
                }
                adSize.d = true;
                // The size goes on the same adView that gets the unit id and the load.
                bannerView.setAdSize(adSize);
                com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
                // A plain request built with no extras.
                com.google.android.gms.ads.AdRequest adRequest = requestBuilder.build();
                com.google.android.gms.ads.AdView loadingView = mainActivity.adView;
                if (loadingView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                loadingView.loadAd(adRequest);
            }
        }
    }
}
