// A name the first commit gave Kotlin's kotlin.collections.CollectionsKt: toMutableList copies the list, as it does.
package collections;

import java.util.ArrayList;
import java.util.Collection;

public final class ListUtils {
    private ListUtils() {}

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> list) { return new ArrayList<>(list); }
}
