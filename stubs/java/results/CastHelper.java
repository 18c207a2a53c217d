// R8's name for Kotlin's cast check; it hands the value on unchanged.
package results;

public final class CastHelper {
    public static void checkCast(Object value) {
    }
}
