// R8's name for Kotlin's kotlin.collections.CollectionsKt (collectionSizeOrDefault): it hands on to it.
package collect;

import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    private IterableUtils() {}

    public static int sizeOrDefault(Iterable iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }
}
