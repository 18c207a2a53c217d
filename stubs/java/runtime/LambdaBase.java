// R8's name for Kotlin's kotlin.jvm.internal.Lambda: extends it, handing the arity on.
package runtime;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) { super(arity); }
}
