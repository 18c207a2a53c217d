// R8's name for Kotlin's kotlin.jvm.internal.Ref.LongRef (a captured, mutable long).
package refs;

public class LongHolder {
    public long value;
}
