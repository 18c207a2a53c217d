// R8's name for Kotlin's kotlin.jvm.functions.Function0: invoke hands on to c().
package r4;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object c();

    @Override
    default Object invoke() { return c(); }
}
