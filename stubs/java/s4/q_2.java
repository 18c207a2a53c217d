// R8's name for Kotlin's kotlin.jvm.internal.Reflection: each member hands on to it.
package s4;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class q_2 {
    private q_2() {}

    public static KClass a(Class cls) { return Reflection.getOrCreateKotlinClass(cls); }
}
