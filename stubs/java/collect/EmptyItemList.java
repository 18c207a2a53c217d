// R8's name for Kotlin's kotlin.collections.EmptyList: INSTANCE hands on to emptyList().
package collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItemList {
    private EmptyItemList() {}

    public static final List INSTANCE = CollectionsKt.emptyList();
}
