// A name the first commit gave the data-class hash helper R8 outlined (the app's format.DataClassUtils): combine hands on to it.
package hashing;

public final class HashCombiner {
    private HashCombiner() {}

    public static int combine(int hash, int multiplier, Object value) { return format.DataClassUtils.combineHash(hash, multiplier, value); }
}
