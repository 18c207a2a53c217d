// Stand-in for an internal class of the Google Mobile Ads SDK merged into the app's classes by R8; it only
// lets the app's dead library branches (MediaStateReceiver kinds 4-8) compile. No ad code runs here.
package com.google.android.gms.internal.ads;

public class Hm {
}
