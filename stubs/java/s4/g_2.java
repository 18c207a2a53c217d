// R8's name for Kotlin's kotlin.jvm.internal.Intrinsics: each member hands on to it.
package s4;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 {
    private g_2() {}

    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void b(Object value) { Intrinsics.checkNotNull(value); }

    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void e(Object value, String parameter) { Intrinsics.checkNotNullParameter(value, parameter); }

    public static void h(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
}
