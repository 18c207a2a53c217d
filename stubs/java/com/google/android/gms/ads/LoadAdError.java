// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which the package
// registry does not serve. No ads are ever served: every load reports "no fill". Only the
// members the app calls are here.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** The real SDK's constructor also takes a cause and a ResponseInfo; the app builds none. */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
