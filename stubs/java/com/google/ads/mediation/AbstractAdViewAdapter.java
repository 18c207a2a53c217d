// Stand-in for an internal class of the Google Mobile Ads SDK merged into the app's classes by R8; it only
// lets the app's dead library branches (AdListener kind 2, the mediation adapter) compile.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
