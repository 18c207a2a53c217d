// R8's name for a class it merged from Kotlin's kotlin.math (m = roundToInt) and the app's own helpers
// (y = a wired or USB headset is connected, in app.karaoke.utils.Utils): each member hands on.
package r2;

public final class e_2 {
    private e_2() {}

    public static int m(float value) { return kotlin.math.MathKt.roundToInt(value); }

    public static boolean y() { return app.karaoke.utils.Utils.isHeadsetConnected(); }
}
