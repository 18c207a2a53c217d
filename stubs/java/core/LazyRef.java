// R8's name for Kotlin's kotlin.Lazy: it is that interface.
package core;

public interface LazyRef<T> extends kotlin.Lazy<T> {
}
