// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump), which the
// package registry does not serve. Consent is answered at once: ads may be requested and no
// form is shown. Only the members the app calls are here.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder() {
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
