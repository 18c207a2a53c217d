// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump), which the
// package registry does not serve. Consent is answered at once: ads may be requested and no
// form is shown. Only the members the app calls are here.
package com.google.android.ump;

/** No form is ever shown; only the dismissed listener is used. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
