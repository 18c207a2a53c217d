// A name the first commit gave Kotlin's kotlin.text.StringsKt: each member hands on to it.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {}

    public static String replace(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }

    public static int getLastIndex(CharSequence text) { return StringsKt.getLastIndex(text); }

    /** lastIndexOf('.'): where a file name's extension starts. */
    public static int nameEndIndex(String name) { return StringsKt.lastIndexOf(name, '.', StringsKt.getLastIndex(name), false); }
}
