// A name the first commit gave Kotlin's kotlin.collections.ArraysKt: each member hands on to it.
package collections;

import java.util.ArrayList;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static <T> List<T> asList(T[] array) { return kotlin.collections.ArraysKt.asList(array); }

    public static <T> ArrayList<T> toArrayList(T[] array) { return kotlin.collections.ArraysKt.toCollection(array, new ArrayList<T>()); }
}
