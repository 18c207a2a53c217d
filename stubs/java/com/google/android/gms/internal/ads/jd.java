// R8 merged Retrofit's Retrofit.Builder into this class of the Google Mobile Ads SDK (kind 3): a sets
// the base URL, c builds, h and create create the service; each hands on to Retrofit.
package com.google.android.gms.internal.ads;

public final class jd {
    public final retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
    public retrofit2.Retrofit retrofit;

    public jd(int kind) {}

    public jd a(String baseUrl) { builder.baseUrl(baseUrl); return this; }

    public jd c() { retrofit = builder.build(); return this; }

    public <T> T h(Class<T> service) { return retrofit.create(service); }

    public <T> T create(Class<T> service) { return retrofit.create(service); }
}
