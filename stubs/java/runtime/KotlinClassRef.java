// R8's name for kotlin.reflect.KClass as Java code holds it: kClass is the real class reference.
package runtime;

import kotlin.reflect.KClass;

public final class KotlinClassRef {
    public final KClass<?> kClass;

    public KotlinClassRef(KClass<?> kClass) { this.kClass = kClass; }
}
