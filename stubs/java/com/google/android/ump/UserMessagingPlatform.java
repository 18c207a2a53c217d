// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump), which the
// package registry does not serve. Consent is answered at once: ads may be requested and no
// form is shown. Only the members the app calls are here.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final ConsentInformation ANSWERS = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                final OnConsentInfoUpdateSuccessListener onSuccess,
                OnConsentInfoUpdateFailureListener onFailure) {
            // Never calls onFailure, unlike the real SDK when an update fails.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onSuccess.onConsentInfoUpdateSuccess();
                }
            });
        }

        @Override
        public boolean canRequestAds() {
            // Fixed, unlike the real SDK, which answers from stored consent.
            return true;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
    };

    private static w2.M_2 information;

    private UserMessagingPlatform() {
    }

    /**
     * The same object for every context, made on first use from the application context: a w2.M_2
     * (the SDK's zzj) that keeps the update state in the SDK's preferences and takes its answers
     * from ANSWERS.
     */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (information == null) information = new w2.M_2(context.getApplicationContext() != null ? context.getApplicationContext() : context, ANSWERS);
        return information;
    }

    /** No form is required: the listener is called with no error, posted to the main looper. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            final ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormDismissed(null);
            }
        });
    }
}
