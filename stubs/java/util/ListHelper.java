// R8's name for Kotlin's CollectionsKt as the app calls it: wrapInList hands on to listOf(element).
package util;

import java.util.List;

public final class ListHelper {
    private ListHelper() {}

    public static <T> List<T> wrapInList(T element) { return kotlin.collections.CollectionsKt.listOf(element); }
}
