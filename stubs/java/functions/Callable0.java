// R8's name for Kotlin's kotlin.jvm.functions.Function0: the same interface under this name.
package functions;

public interface Callable0 extends kotlin.jvm.functions.Function0 {
}
