// R8's name (merged into Glide's package) for androidx.viewbinding.ViewBindings, which no registry
// here serves: t finds a view of the binding's layout by id, as findChildViewById does; Q is
// Kotlin's ResultKt.throwOnFailure (merged), handing on to it.
package com.bumptech.glide;

import android.view.View;

public final class c_2 {
    private c_2() {}

    public static View t(View root, int id) { return root.findViewById(id); }

    // Kotlin's kotlin.ResultKt.throwOnFailure, merged into the same class by R8.
    public static void Q(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
