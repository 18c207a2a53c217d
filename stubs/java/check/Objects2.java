// R8's name for Kotlin's kotlin.jvm.internal.Intrinsics: each member hands on to it.
package check;

import kotlin.jvm.internal.Intrinsics;

public final class Objects2 {
    private Objects2() {}

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }
}
