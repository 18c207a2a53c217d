/*
 * Handles speech recognition results for the main activity, and the consent information update.
 * Both result modes take the first recognized phrase from the result intent and search for it;
 * mode 1 leaves the search view open, any other mode also hides it. onConsentInfoUpdated uses the
 * activity's consentRequested flag so that the ads SDK is initialized at most once.
 */
package app.karaoke.coroutines;

import android.content.Intent;

import com.garlaza.karaokepro.MainActivity;

import java.util.ArrayList;

public final class SpeechResultHandler implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    /**
     * 1 means the search view stays as it is; any other value also hides it after the search.
     */
    public final int mode;
    public final MainActivity activity;

    public SpeechResultHandler(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // ActivityResultCallback
    public void onActivityResult(androidx.activity.result.ActivityResult obj) {
        String str = null;
        MainActivity mainActivity = this.activity;
        int i = this.mode;
        androidx.activity.result.ActivityResult result = obj;
        switch (i) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // -1 is Activity.RESULT_OK; any other result returns without searching.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    // The recognizer's results extra holds its phrases, best match first. A
                    // missing intent or extra gives null.
                    ArrayList<String> stringArrayListExtra = intent != null ? intent.getStringArrayListExtra("android.speech.extra.RESULTS") : null;
                    if (stringArrayListExtra != null) {
                        // Only the first phrase is used; an empty list would throw
                        // IndexOutOfBoundsException here.
                        str = stringArrayListExtra.get(0);
                    }
                    // No phrase becomes the empty query "", so the helper is always called. Mask 2
                    // replaces the false with the helper's default.
                    MainActivity.applySearchQuery$default(mainActivity, str == null ? "" : str, false, 2);
                    return;
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (result.getResultCode() == -1) {
                    Intent intent2 = result.getData();
                    ArrayList<String> stringArrayListExtra2 = intent2 != null ? intent2.getStringArrayListExtra("android.speech.extra.RESULTS") : null;
                    if (stringArrayListExtra2 != null) {
                        str = stringArrayListExtra2.get(0);
                    }
                    MainActivity.applySearchQuery$default(mainActivity, str == null ? "" : str, false, 2);
                    // The search is applied first, then the search view is hidden.
                    mainActivity.getBinding().searchView.hide();
                    return;
                }
                return;
        }
    }

    // Starts the ads SDK once ads may be requested and validates the stored privacy options status.
    public void onConsentInfoUpdated() {
        MainActivity mainActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        ConsentHolder consentHolder = mainActivity.consentManager;
        if (consentHolder == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        // canRequestAds is checked first, so consentRequested stays false while ads are not
        // allowed and a later update can still initialize. After that, getAndSet lets only the
        // first allowed call initialize.
        if (((com.google.android.ump.ConsentInformation) consentHolder.delegate).canRequestAds() && !mainActivity.consentRequested.getAndSet(true)) {
            AdsInitListener initListener = new AdsInitListener();
            com.google.android.gms.ads.MobileAds.initialize(mainActivity, initListener);
            mainActivity.ratingFlowStarted.get();
        }
        ConsentHolder consentHolder2 = mainActivity.consentManager;
        if (consentHolder2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        w2.M_2 consentInformation = (w2.M_2) consentHolder2.delegate;
        boolean consentReady;
        synchronized (consentInformation.c) {
            consentReady = consentInformation.d;
        }
        if (consentReady) {
            // The stored privacy options status defaults to UNKNOWN when no value is saved.
            String string = consentInformation.a.b.getString("privacy_options_requirement_status", "UNKNOWN");
            if (string == null) {
                throw new NullPointerException("Name is null");
            }
            // Only UNKNOWN, NOT_REQUIRED and REQUIRED pass; any other stored string throws
            // IllegalArgumentException from this callback.
            if (!string.equals("UNKNOWN") && !string.equals("NOT_REQUIRED") && !string.equals("REQUIRED")) {
                throw new IllegalArgumentException("No enum constant com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus.".concat(string));
            }
        }
    }
}
