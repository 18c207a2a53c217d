// R8's name for Kotlin's kotlin.jvm.internal.Ref.IntRef (a captured, mutable int).
package refs;

public class IntHolder {
    public int value;
}
