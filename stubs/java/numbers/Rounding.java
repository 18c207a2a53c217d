// R8's name for Kotlin's kotlin.math.MathKt: hands on to it.
package numbers;

public final class Rounding {
    private Rounding() {}

    public static int roundToInt(float value) { return kotlin.math.MathKt.roundToInt(value); }
}
