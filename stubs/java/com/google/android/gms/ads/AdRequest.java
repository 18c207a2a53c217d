// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the package
// registry does not serve. No ads are ever served: every load reports "no fill". Only the
// members the app calls are here.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
