// R8's name (merged into the ads package) for retrofit2.Retrofit.Builder (final, so this holds
// one): a hands on to baseUrl, c to build; the kind is not used.
package com.google.android.gms.internal.ads;

import retrofit2.Retrofit;

public final class jd {
    public final Retrofit.Builder builder = new Retrofit.Builder();

    public jd(int kind) { }

    public jd a(String baseUrl) { builder.baseUrl(baseUrl); return this; }

    public Retrofit c() { return builder.build(); }
}
