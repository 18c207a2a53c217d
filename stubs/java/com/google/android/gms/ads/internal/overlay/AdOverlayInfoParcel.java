// Stand-in for an internal class of the Google Mobile Ads SDK merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import adclient.AdClickListener;
import com.google.android.gms.internal.ads.Ti;
import overlay.OpenGmsgData;
import overlay.OverlayCallback;

public class AdOverlayInfoParcel implements Parcelable {
    public int x;
    public Object p;
    public AdClickListener o;
    public Ti H;
    public Host q;
    public OpenGmsgData n;
    public OverlayCallback v;
    public String D;
    public Options z;

    public static class Host {
        public Activity e() {
            return null;
        }
    }

    public static class Options {
        public boolean q;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
