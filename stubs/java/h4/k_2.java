// R8's name for kotlin.collections.CollectionsKt: R hands on to collectionSizeOrDefault.
package h4;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {}

    public static int R(Iterable iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }
}
