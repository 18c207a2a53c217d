// R8's name for Kotlin's kotlin.jvm.internal.Ref.FloatRef, the box of a float that a lambda changes;
// n is its element.
package s4;

public final class m_2 {
    public float n;
}
