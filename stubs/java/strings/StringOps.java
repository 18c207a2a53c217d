// R8's name for Kotlin's kotlin.text.StringsKt: hands on to it.
package strings;

public final class StringOps {
    private StringOps() {}

    public static String replace(String text, String oldValue, String newValue) { return kotlin.text.StringsKt.replace(text, oldValue, newValue, false); }
}
