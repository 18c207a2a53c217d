// R8's name for Kotlin's kotlin.text.StringsKt (merged): each member hands on to it.
package A4;

import java.util.List;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {}

    public static boolean w0(String text, String prefix) { return StringsKt.startsWith(text, prefix, false); }

    public static String r0(String text, String replacement) { return StringsKt.replaceAfterLast(text, '.', replacement, text); }

    public static String z0(String text) { return StringsKt.substringAfterLast(text, ".", text); }

    public static boolean k0(CharSequence text) { return StringsKt.isBlank(text); }

    public static boolean g0(String s, String suffix) { return StringsKt.endsWith(s, suffix, false); }

    public static int m0(String s) { return StringsKt.lastIndexOf(s, '.', StringsKt.getLastIndex(s), false); }

    public static String q0(String s, String oldValue, String newValue) { return StringsKt.replace(s, oldValue, newValue, false); }

    public static List v0(String s, String[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }
}
