// A second name of Kotlin's kotlin.jvm.internal.Ref.IntRef (refs.IntHolder).
package runtime;

public class IntHolder extends refs.IntHolder {
}
