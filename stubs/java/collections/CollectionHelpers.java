// R8's name for Kotlin's kotlin.collections.CollectionsKt: each member hands on to it.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {}

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }
}
