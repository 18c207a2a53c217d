// R8's name for Kotlin's kotlin.jvm.internal.Intrinsics: each member hands on to it.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Objects2 {
    private Objects2() {}

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void checkExpressionNotNull(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkParam(Object value, String parameter) { Intrinsics.checkNotNullParameter(value, parameter); }

    public static void checkParameterNotNull(Object value, String parameter) { Intrinsics.checkNotNullParameter(value, parameter); }

    public static void checkValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void throwUninitialized(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }

    public static void throwUninitializedProperty(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
}
