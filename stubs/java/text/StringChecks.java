// R8's name for Kotlin's kotlin.text.StringsKt (blank checks): each member hands on to it.
package text;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {}

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
}
