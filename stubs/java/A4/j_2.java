// R8's name for Kotlin's kotlin.text.StringsKt (merged): each member hands on to it.
package A4;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {}

    public static boolean w0(String text, String prefix) { return StringsKt.startsWith(text, prefix, false); }

    public static String r0(String text, String replacement) { return StringsKt.replaceAfterLast(text, '.', replacement, text); }

    public static String z0(String text) { return StringsKt.substringAfterLast(text, ".", text); }

    public static boolean k0(CharSequence text) { return StringsKt.isBlank(text); }
}
