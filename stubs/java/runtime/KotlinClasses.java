// R8's name for kotlin.jvm.internal.Reflection: of hands on to Reflection.getOrCreateKotlinClass.
package runtime;

import kotlin.jvm.internal.Reflection;

public final class KotlinClasses {
    private KotlinClasses() {}

    public static KotlinClassRef of(Class<?> javaClass) { return new KotlinClassRef(Reflection.getOrCreateKotlinClass(javaClass)); }
}
