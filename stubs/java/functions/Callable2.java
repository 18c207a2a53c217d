// A name the first commit gave kotlin.jvm.functions.Function2: it extends it, adding nothing.
package functions;

public interface Callable2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
