// A name the first commit gave Kotlin's kotlin.text.StringsKt: replace hands on to it.
package text;

public final class Strings {
    private Strings() {}

    public static String replace(String text, String oldValue, String newValue) { return kotlin.text.StringsKt.replace(text, oldValue, newValue, false); }
}
