// A name the first commit gave Kotlin's kotlin.text.StringsKt: each member hands on to it.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static boolean endsWith(String text, String suffix) { return StringsKt.endsWith(text, suffix, false); }

    public static boolean contains(CharSequence text, CharSequence other) { return StringsKt.contains(text, other, false); }

    public static String baseName(String name) { return StringsKt.substringBeforeLast(name, ".", name); }
}
