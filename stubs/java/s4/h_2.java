// R8's name for Kotlin's kotlin.jvm.internal.Lambda: it is that class.
package s4;

public abstract class h_2 extends kotlin.jvm.internal.Lambda<Object> {
    public h_2(int arity) { super(arity); }
}
