// R8's name for Kotlin's kotlin.jvm.internal.Intrinsics: each member hands on to it.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Objects2 {
    private Objects2() {}

    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkParameterIsNotNull(Object value, String parameter) { Intrinsics.checkNotNullParameter(value, parameter); }

    public static void checkNotNullParameter(Object value, String parameter) { Intrinsics.checkNotNullParameter(value, parameter); }

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void throwUninitializedProperty(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
}
